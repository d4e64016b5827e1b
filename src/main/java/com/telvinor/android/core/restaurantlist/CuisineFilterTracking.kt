/*
 * Groups tracking values for a cuisine filter: clicked item, position, restaurant counts and
 * delivery type.
 */
package com.telvinor.android.core.restaurantlist

data class CuisineFilterTracking(
    val clickedItemId: Int?,
    val cuisineItemName: String?,
    val position: Int,
    val restaurantCount: Int,
    val openRestaurantCount: Int,
    val deliveryType: String
)
