/*
 * Holds the result count, optional cuisine name and open-restaurant count for a filter button.
 */
package com.telvinor.android.core.restaurantlist

data class FilterButtonText(
    val resultCount: Int,
    val cuisineName: String?,
    val openRestaurantCount: Int
)
