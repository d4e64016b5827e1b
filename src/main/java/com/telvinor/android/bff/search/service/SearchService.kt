/*
 * Declares three Retrofit suspend calls that use the same /search path, headers and query
 * parameters, and differ only in the model that the response body is parsed into. A caller picks
 * the method whose return type matches the result it expects, and must call it from a coroutine.
 * Every argument is nullable, and Retrofit leaves a null query value out of the request.
 */
package com.telvinor.android.bff.search.service

import com.telvinor.android.bff.search.model.DishAndRestaurantSearchApiModel
import com.telvinor.android.bff.search.model.DishSearchApiModel
import com.telvinor.android.bff.search.model.RestaurantSearchApiModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Defines the REST interface for the API endpoints related to search.
 */
internal interface SearchService {

    /**
     * The body is deserialized into DishSearchApiModel, but nothing in this signature ties the
     * query values to that shape. The caller's arguments, such as select, therefore decide whether
     * the response fits.
     */
    @GET("/search?")
    suspend fun searchDishes(
        @Header("x-country-code") countryCode: String?,
        @Header("accept-language") languageIso: String?,
        @Query("searchString") searchString: String?,
        @Query("postalCode") postalCode: String?,
        @Query("filterShippingType") filterShippingType: String?,
        @Query("select") select: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): DishSearchApiModel

    /**
     * This is the same request as searchDishes, but its body is read as a
     * RestaurantSearchApiModel.
     */
    @GET("/search?")
    suspend fun searchRestaurants(
        @Header("x-country-code") countryCode: String?,
        @Header("accept-language") languageIso: String?,
        @Query("searchString") searchString: String?,
        @Query("postalCode") postalCode: String?,
        @Query("filterShippingType") filterShippingType: String?,
        @Query("select") select: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): RestaurantSearchApiModel


    /**
     * This is the same request again, but its body is read as a combined dish and restaurant
     * result.
     */
    @GET("/search?")
    suspend fun searchRestaurantsAndDishes(
        @Header("x-country-code") countryCode: String?,
        @Header("accept-language") languageIso: String?,
        @Query("searchString") searchString: String?,
        @Query("postalCode") postalCode: String?,
        @Query("filterShippingType") filterShippingType: String?,
        @Query("select") select: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): DishAndRestaurantSearchApiModel
}
