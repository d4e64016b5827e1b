/*
 * Immutable record joining one dish's price, image and availability with the restaurant that sells
 * it, including rating, fee and minimum order.
 */
package com.telvinor.android.data.search.model

/**
 * Four fields may be null; price is an Int, while deliveryFee and minimumOrder are Doubles.
 */
data class DishDataModel(
    val id: String,
    val imageUrl: String,
    val isAvailable: Boolean,
    val isAvailableForPreOrder: Boolean,
    val name: String,
    val nextAvailableHour: String?,
    val price: Int,
    val restaurantAddress: String,
    val restaurantBranchName: String,
    val restaurantId: String,
    val restaurantName: String,
    val nextOpeningHour: String?,
    val primarySlug: String,
    val restaurantRating: Double,
    val restaurantRatingCount: Int,
    val distanceMetres: Int?,
    val deliveryTime: Int,
    val openingTime: String?,
    val deliveryFee: Double,
    val minimumOrder: Double
)
