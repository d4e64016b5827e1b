package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.location.model.RestaurantListLocation

/**
 * Where a deep link's position lies: the location to load restaurants for, the ISO code of its
 * country, and whether that is the selected country.
 */
data class DeeplinkReverseGeocodeResponse(
    val location: RestaurantListLocation,
    val countryISO: String,
    val isInsideCurrentCountry: Boolean
)
