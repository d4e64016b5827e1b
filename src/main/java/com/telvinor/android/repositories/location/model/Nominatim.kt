/*
 * Base of the address entry types. Each can be turned into a location history entry, either from
 * explicit values or from a RestaurantListLocation, whose coordinates and delivery area id it
 * takes.
 */
package com.telvinor.android.repositories.location.model

import java.io.Serializable

sealed class Nominatim : Serializable {
    open val title: String
        get() = formattedAddress
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val formattedAddress: String
    abstract val countryIso: String

    open fun asLocationHistoryNominatim(
        lat: Double? = null,
        lon: Double? = null,
        postcode: String? = null,
        formattedAddress: String? = null,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? {
        // An explicit formattedAddress takes precedence over this entry's own. If the chosen text
        // is blank, no entry is made and null is returned: passing "  " gives null even when this
        // entry has an address.
        return (formattedAddress ?: this.formattedAddress).let {
            if (!it.isNullOrBlank()) {
                LocationHistoryNominatim(it, countryIso, lat, lon).apply {
                    postcode?.let { this.postcode = it }
                    this.deliveryAreaId = deliveryAreaId
                    this.deliveryAreaName = deliveryAreaName
                }
            } else {
                null
            }
        }
    }

    open fun asLocationHistoryNominatim(
        location: RestaurantListLocation,
        formattedAddress: String?,
        postcode: String?
    ): LocationHistoryNominatim? {
        return asLocationHistoryNominatim(
            location.latitude,
            location.longitude,
            postcode,
            formattedAddress,
            location.deliveryAreaId,
            location.formattedAddress
        )
    }
}
