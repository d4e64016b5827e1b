/*
 * Describes one searchable dish together with its restaurant's details, availability, price and
 * delivery figures, plus a country model from the temporary package.
 */
package com.telvinor.android.domain.search.models

import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel

/**
 * The nullable fields (nextAvailableHour, nextOpeningHour, openingTime, distanceMetres) may be
 * absent; price is an Int, while deliveryFee and minimumOrder are Doubles.
 */
data class DishDomainModel(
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
    val minimumOrder: Double,
    val country: TempCountryDomainModel
)
