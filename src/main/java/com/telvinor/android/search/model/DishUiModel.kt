/*
 * Dish card data ready for display: price, rating and rating count arrive as strings, with the
 * info entries kept in list order.
 */
package com.telvinor.android.search.model

data class DishUiModel(
    val id: String,
    val dishName: String,
    val restaurantName: String,
    val price: String,
    val logoUrl: String,
    val restaurantRating: String,
    val restaurantTotalRatings: String,
    val isFavorite: Boolean,
    val isNew: Boolean,
    val additionalInfo: List<AdditionalInfo>,
)
