package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.repositories.enums.OrderMode
import java.io.Serializable

/**
 * A message shown above the restaurant list until dismissed, for one order mode or, without one,
 * for all.
 */
data class RestaurantListBannerMessage(
    val id: String,
    val text: String,
    val orderMode: OrderMode?,
    val link: String?
) : Serializable
