package com.telvinor.android.data.search.model

/**
 * One restaurant of a search result. Only distanceMetres and nextOpeningHour may be null.
 */
data class SearchedRestaurantDataModel(
    val id: String,
    val address: String,
    val branchName: String,
    val cuisineTypes: List<CuisineDataModel>,
    val logoUrl: String,
    val name: String,
    val primarySlug: String,
    val rating: Double,
    val ratingCount: Int,
    val deliveryFeeDefault: Double,
    val distanceMetres: Int?,
    val duration: Int,
    val isOpenForOrder: Boolean,
    val isOpenForPreorder: Boolean,
    val minOrderValue: Double,
    val nextOpeningHour: String?,
    val supportsDiscounts: Boolean,
    val supportsStampCards: Boolean
)
