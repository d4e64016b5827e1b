/*
 * Builds a Nominatim from a device location result and a reverse-geocoded address. Coordinates are
 * taken only when the result is a UserLocationSuccess. Street, postcode and city come from the
 * address, and the init block joins them into formattedAddress, which is also the title. When
 * converted to a location-history entry, it adds the delivery area, street and city to the base
 * conversion.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.userlocation.UserLocationResult
import com.telvinor.android.repositories.userlocation.UserLocationSuccess

class UserLocationNominatim(
    override val countryIso: String,
    val locationResult: UserLocationResult?,
    val address: ReverseGeocodeResult?
) : Nominatim() {

    val street: String? = address?.street
    val postcode: String? = address?.postcode
    val city: String? = address?.city

    override val latitude: Double? = (locationResult as? UserLocationSuccess)?.location?.latitude
    override val longitude: Double? = (locationResult as? UserLocationSuccess)?.location?.longitude

    override val formattedAddress: String

    init {
        val addressBuilder = StringBuilder()

        if (street != null) {
            addressBuilder.append(street)
        }

        // Separators go only between parts that are present. All three give "street, postcode
        // city", street and city alone give "street, city", and all null gives an empty string.
        if (street != null && (postcode != null || city != null)) {
            addressBuilder.append(", ")
        }

        if (postcode != null) {
            addressBuilder.append(postcode)
        }

        if (postcode != null && city != null) {
            addressBuilder.append(" ")
        }

        if (city != null) {
            addressBuilder.append(city)
        }

        formattedAddress = addressBuilder.toString()
    }

    override val title
        get() = formattedAddress

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? {
        // If the base conversion returns null, nothing is set and null is returned.
        return super.asLocationHistoryNominatim(
            lat, lon, postcode, formattedAddress, deliveryAreaId, deliveryAreaName)
            ?.also {
                it.deliveryAreaId = deliveryAreaId
                it.deliveryAreaName = deliveryAreaName
                it.street = street
                it.city = city
            }
    }
}
