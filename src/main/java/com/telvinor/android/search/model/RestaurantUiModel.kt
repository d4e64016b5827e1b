/*
 * Describes one restaurant for display, with price and ratings held as strings alongside favorite
 * and new flags.
 */
package com.telvinor.android.search.model

data class RestaurantUiModel(
    val id: String,
    val name: String,
    val price: String,
    val logoUrl: String,
    val restaurantRating: String,
    val totalRatings: String,
    val isFavorite: Boolean,
    val isNew: Boolean,
    val additionalInfo: List<AdditionalInfo>
)
