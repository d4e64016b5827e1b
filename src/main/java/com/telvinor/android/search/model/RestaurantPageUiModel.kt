/*
 * Bundles a list of restaurants with their count and a nullable dishes count.
 */
package com.telvinor.android.search.model

data class RestaurantPageUiModel(
    val restaurantCount: Int,
    val dishesCount: Int?,
    val restaurants: List<RestaurantUiModel>
)
