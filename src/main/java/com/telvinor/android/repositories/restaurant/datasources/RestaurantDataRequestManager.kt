/*
 * Declares two Retrofit GET calls under the versioned ws path, each returning a Deferred Response
 * of RequestResult. Both send If-Modified-Since, so the server can answer 304 when nothing has
 * changed.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The cached restaurant data calls (MenuResultLegacy): the restaurant alone, or the restaurant
 * with its menu.
 */
interface RestaurantDataRequestManager {
    /**
     * Retrofit leaves the header out when lastModifiedDate is null, which makes it an
     * unconditional request. The restaurant id and language fill the path.
     */
    @GET("ws/" + FastlyRequestHelper.VERSION + "/getrestaurant/{restaurantId}/{language}")
    fun getRestaurantAsync(
        @Header("If-Modified-Since") lastModifiedDate: String?,
        @Path("restaurantId") restaurantId: String,
        @Path("language") language: String
    ): Deferred<Response<RequestResult>>

    /**
     * Takes the same arguments as getRestaurantAsync; only the getrestaurantdata path segment
     * differs.
     */
    @GET("ws/" + FastlyRequestHelper.VERSION + "/getrestaurantdata/{restaurantId}/{language}")
    fun getRestaurantDataAsync(
        @Header("If-Modified-Since") lastModifiedDate: String?,
        @Path("restaurantId") restaurantId: String,
        @Path("language") language: String
    ): Deferred<Response<RequestResult>>
}
