package com.telvinor.android.repositories.restaurant.model

import java.io.Serializable

/**
 * The highest discount a restaurant of the list offers, in percent.
 */
data class RestaurantDiscount(
    val percentage: Int
) : Serializable
