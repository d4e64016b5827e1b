package com.telvinor.android.repositories.googleplaces.model

/**
 * The place a suggestion refers to, in the same shape as a geocode result.
 */
data class PlaceDetailsResult(
    val result: GoogleGeocodeResult.Geocode?
)
