package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Reverse geocoding of a position. countryCode is the internal code of the country the app is
 * set to.
 */
data class ReverseGeocodeParams(
    val key: String,
    val lat: Double,
    val lng: Double,
    val language: String,
    val countryCode: String
) : IRequestParameters
