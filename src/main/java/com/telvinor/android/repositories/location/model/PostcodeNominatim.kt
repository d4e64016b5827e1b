/*
 * Wraps a bare postcode as a Nominatim that has no coordinates and is titled by the raw postcode.
 */
package com.telvinor.android.repositories.location.model

class PostcodeNominatim(
    override val countryIso: String,
    val postcode: String,
    formattedAddress: String? = null
) : Nominatim() {
    /**
     * If no address is given, " ab1 2cd " becomes "AB1 2CD".
     */
    override val formattedAddress = formattedAddress ?: postcode.trim().toUpperCase()
    override val latitude: Nothing? = null
    override val longitude: Nothing? = null
    override val title: String
        get() = postcode
}
