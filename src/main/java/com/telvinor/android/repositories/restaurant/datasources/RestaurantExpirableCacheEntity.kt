package com.telvinor.android.repositories.restaurant.datasources

/**
 * A restaurant held in memory since [createdAt] (milliseconds).
 */
data class RestaurantExpirableCacheEntity(
    val createdAt: Long,
    val restaurantResponse: RestaurantResponse
)
