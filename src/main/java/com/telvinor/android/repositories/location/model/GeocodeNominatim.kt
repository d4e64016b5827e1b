/*
 * Builds an address entry from a geocoding result. It copies the coordinates, street, postcode,
 * city, house number and place id, and keeps the formatted address up to its last comma.
 * Construction throws IllegalArgumentException when the formatted address is missing. Conversion
 * to a location history entry runs the base conversion, then adds street, city and house number.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult

class GeocodeNominatim(
    override val countryIso: String,
    geocode: GoogleGeocodeResult.Geocode
) : GoogleNominatim() {
    override val latitude: Double?
    override val longitude: Double?
    override val formattedAddress: String
    val street: String?
    val postcode: String?
    val city: String?
    val houseNumber: String?
    override val googlePlaceReference: String?

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? {
        return super.asLocationHistoryNominatim(
            lat,
            lon,
            postcode,
            formattedAddress,
            deliveryAreaId,
            deliveryAreaName
        )?.apply {
            this.deliveryAreaId = deliveryAreaId
            this.deliveryAreaName = deliveryAreaName
            // Postcode is not copied here. The history entry gets one only from the postcode
            // argument given to the base conversion.
            this.street = this@GeocodeNominatim.street
            this.city = this@GeocodeNominatim.city
            this.houseNumber = this@GeocodeNominatim.houseNumber
        }
    }

    override val title: String
        get() {
            return formattedAddress
        }

    init {
        // Null when the result has no geometry or location, which leaves the entry without
        // coordinates.
        latitude = geocode.geometry?.location?.lat
        longitude = geocode.geometry?.location?.lng
        // Drops everything from the last comma on
        formattedAddress = geocode.formattedAddress?.let { it.substringBeforeLast(",") }
            ?: throw IllegalArgumentException("geocode should have formattedAddress")
        street = geocode.street
        postcode = geocode.postcode
        city = geocode.city
        houseNumber = geocode.houseNumber
        googlePlaceReference = geocode.placeId
    }
}
