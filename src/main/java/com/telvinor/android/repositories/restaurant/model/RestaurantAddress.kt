package com.telvinor.android.repositories.restaurant.model

import java.io.Serializable

/**
 * Where a restaurant is. Coordinates are null when unknown.
 */
data class RestaurantAddress(
    val street: String,
    val postcode: String,
    val city: String,
    val latitude: Double?,
    val longitude: Double?
) : Serializable {

    /**
     * "street, postcode city" without the empty parts, upper-cased on request.
     */
    fun getFormattedAddress(shouldUppercase: Boolean): String {
        val place = listOf(postcode, city).filter { it.isNotBlank() }.joinToString(" ")
        val formatted = listOf(street, place).filter { it.isNotBlank() }.joinToString(", ")
        return if (shouldUppercase) formatted.uppercase() else formatted
    }
}
