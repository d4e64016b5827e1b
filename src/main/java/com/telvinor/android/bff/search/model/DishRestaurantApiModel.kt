/*
 * Immutable record of the restaurant attached to a dish result, nesting its rating and shipping
 * details.
 */
package com.telvinor.android.bff.search.model

data class DishRestaurantApiModel(
    val address: String,
    val branchName: String,
    val id: String,
    val name: String,
    val nextOpeningHour: String,
    val primarySlug: String,
    val rating: RatingApiModel,
    val shippingInfoDetails: ShippingInfoDetailsApiModel
)
