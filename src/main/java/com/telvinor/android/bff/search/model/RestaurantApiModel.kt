/*
 * Immutable restaurant search result holding identity, address, rating and shipping details.
 */
package com.telvinor.android.bff.search.model

/**
 * Adds cuisine types, logo URL and supports beyond DishRestaurantApiModel, but has no
 * nextOpeningHour.
 */
data class RestaurantApiModel(
    val address: String,
    val branchName: String,
    val cuisineTypes: List<CuisineTypeApiModel>,
    val id: String,
    val logoUrl: String,
    val name: String,
    val primarySlug: String,
    val rating: RatingApiModel,
    val shippingInfoDetails: ShippingInfoDetailsApiModel,
    val supports: SupportsApiModel
)
