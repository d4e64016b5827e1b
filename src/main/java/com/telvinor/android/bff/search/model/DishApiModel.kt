/*
 * One dish in search results, with an integer price and its nested restaurant details.
 */
package com.telvinor.android.bff.search.model

data class DishApiModel(
    val id: String,
    val imageUrl: String,
    val isAvailable: Boolean,
    val isAvailableForPreOrder: Boolean,
    val name: String,
    val nextAvailableHour: String,
    val price: Int,
    val restaurant: DishRestaurantApiModel
)
