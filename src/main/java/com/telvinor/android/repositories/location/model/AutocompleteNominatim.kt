/*
 * Turns an autocomplete suggestion into an address entry. The init block sets the street from the
 * description up to its first comma and the display address from the description up to its last
 * comma, and it takes the place reference. It throws IllegalArgumentException if the reference or
 * the description is missing. Coordinates are always null. Conversion to a history entry runs the
 * base conversion, then copies street, city and house number onto the result.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.AutocompleteSuggestion

class AutocompleteNominatim(
    override val countryIso: String,
    suggestion: AutocompleteSuggestion
) : GoogleNominatim() {
    override val latitude: Double? = null
    override val longitude: Double? = null

    var city: String? = null
    var houseNumber: String? = null
    var postcode: String? = null
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the init block
     * below overwrites this null.
     */
    var street: String? = null
    override val googlePlaceReference: String

    override val formattedAddress: String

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
            // The base conversion does not set street, city or house number, so they are copied
            // here. The result's postcode comes only from the postcode argument.
            this.street = this@AutocompleteNominatim.street
            this.city = this@AutocompleteNominatim.city
            this.houseNumber = this@AutocompleteNominatim.houseNumber
        }
    }

    init {
        // Street is the description up to its first comma; the address drops everything from the last comma on
        street = suggestion.description?.let { description ->
            description.indexOf(",").takeIf { it > -1 }
                ?.let { description.removeRange(it, description.length) }
                ?: description
        }
        googlePlaceReference = suggestion.reference
            ?: throw IllegalArgumentException("suggestion should have a place reference")
        // For "A 1, B, C" this gives "A 1, B". With no comma, the whole description is kept.
        formattedAddress = suggestion.description?.let { description ->
            description.lastIndexOf(",").takeIf { it > -1 }
                ?.let { description.removeRange(it, description.length) }
                ?: description
        } ?: throw IllegalArgumentException("geocode should have formattedAddress")
    }
}
