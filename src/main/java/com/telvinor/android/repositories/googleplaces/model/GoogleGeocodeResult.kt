package com.telvinor.android.repositories.googleplaces.model

import java.io.Serializable

/**
 * Geocoding answer: the places found for an address or a position.
 */
data class GoogleGeocodeResult(
    val results: List<Geocode>?
) {

    /**
     * One place. The address parts are taken from the address components when the place is built:
     * street from "route", house number from "street_number", postcode from "postal_code", city
     * from "locality" (else "postal_town") and country from the short name of "country".
     */
    class Geocode(
        val addressComponents: List<AddressComponent>?,
        val formattedAddress: String?,
        val geometry: Geometry?,
        val placeId: String?,
        val types: List<String>?
    ) : Serializable {
        val street: String? = longName(ROUTE)
        val houseNumber: String? = longName(STREET_NUMBER)
        val postcode: String? = longName(POSTAL_CODE)
        val city: String? = longName(LOCALITY) ?: longName(POSTAL_TOWN)
        val country: String? = addressComponents?.firstOrNull { it.types.contains(COUNTRY) }?.shortName

        private fun longName(type: String): String? =
            addressComponents?.firstOrNull { it.types.contains(type) }?.longName
    }

    data class AddressComponent(
        val longName: String?,
        val shortName: String?,
        val types: List<String>
    ) : Serializable

    data class Geometry(
        val location: Location?
    ) : Serializable

    data class Location(
        val lat: Double?,
        val lng: Double?
    ) : Serializable

    companion object {
        const val ROUTE = "route"
        const val STREET_NUMBER = "street_number"
        const val POSTAL_CODE = "postal_code"
        const val LOCALITY = "locality"
        const val POSTAL_TOWN = "postal_town"
        const val COUNTRY = "country"
    }
}
