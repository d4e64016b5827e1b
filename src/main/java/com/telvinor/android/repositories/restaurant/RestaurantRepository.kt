package com.telvinor.android.repositories.restaurant

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.service.RequestResponse

interface RestaurantRepository {
    /**
     * [get] for callers off the main thread that cannot suspend.
     */
    fun getBlocking(args: RestaurantParameters, cachePolicy: CachePolicy = CachePolicy()): RequestResponse<RestaurantResponse>

    suspend fun get(args: RestaurantParameters, cachePolicy: CachePolicy = CachePolicy()): RequestResponse<RestaurantResponse>

    /**
     * The header image URL last seen for a restaurant, or an empty text.
     */
    fun getCachedHeaderImage(restaurantId: String): String

    /**
     * Stores a restaurant, in memory and under its call's URL with [lastModifiedDate].
     */
    fun persist(args: RestaurantParameters, restaurantResponse: RestaurantResponse, lastModifiedDate: String)
}
