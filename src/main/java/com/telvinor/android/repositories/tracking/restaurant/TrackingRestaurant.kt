/*
 * Holds a restaurant's tracking attributes as a Parcelable value. These are mostly preformatted
 * strings plus rank and count integers, and the class can pick out the first cuisine listed.
 */
package com.telvinor.android.repositories.tracking.restaurant

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackingRestaurant(
    val id: String,
    val name: String,
    val cuisines: String,
    val ratingStars: String,
    val ratingCount: String,
    val openingStatus: String,
    val headerImageType: String,
    val restaurantRank: Int,
    val restaurantCount: Int,
    val openRestaurantCount: Int,
    val minimumOrderValue: String
) : Parcelable {

    /**
     * Splits on commas without trimming, so "Pizza,Pasta" gives "Pizza". An empty cuisines string
     * yields "" rather than null, because split always returns at least one element.
     */
    fun getFirstCuisine(): String? {
        return cuisines.split(",").firstOrNull()
    }
}
