/*
 * Holds a restaurant-list address; cityCapitalized capitalizes each space-separated word of city,
 * e.g. "NEW YORK" gives "New York", and a null city gives an empty string.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

data class RestaurantListAddress(
    val street: String?,
    val city: String?,
    val deliveryAreaId: String
) {
    val cityCapitalized: String
        get() = city?.toLowerCase()
            ?.split(" ")
            ?.joinToString(separator = " ") {
                it.capitalize()
            }.orEmpty()
}
