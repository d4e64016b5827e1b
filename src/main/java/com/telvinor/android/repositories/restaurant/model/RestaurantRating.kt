package com.telvinor.android.repositories.restaurant.model

import java.io.Serializable

/**
 * A restaurant's rating as stars, 0 to 5, and the number of ratings.
 */
data class RestaurantRating(
    val starRating: Float,
    val count: Int
) : Serializable
