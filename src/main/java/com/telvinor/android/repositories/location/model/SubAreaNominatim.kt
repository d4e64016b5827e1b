package com.telvinor.android.repositories.location.model

/**
 * A delivery sub-area picked from the list of a parent area. It has no coordinates.
 */
data class SubAreaNominatim(
    override val countryIso: String,
    val areaId: String,
    val areaName: String,
    val parentAreaId: String
) : Nominatim() {
    override val formattedAddress: String
        get() = areaName
    override val latitude: Double? = null
    override val longitude: Double? = null
}
