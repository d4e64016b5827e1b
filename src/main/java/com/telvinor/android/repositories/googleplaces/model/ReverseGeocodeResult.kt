package com.telvinor.android.repositories.googleplaces.model

/**
 * The address found at a position. country is the ISO code of the country the position lies in.
 */
data class ReverseGeocodeResult(
    val country: String?,
    val street: String?,
    val houseNumber: String?,
    val postcode: String?,
    val city: String?
)
