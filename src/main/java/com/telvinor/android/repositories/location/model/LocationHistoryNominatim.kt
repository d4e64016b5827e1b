/*
 * A location history record: the constructor fields plus a mutable id, timestamp and address
 * details.
 */
package com.telvinor.android.repositories.location.model

data class LocationHistoryNominatim(
    override val formattedAddress: String,
    override val countryIso: String,
    override val latitude: Double?,
    override val longitude: Double?
) : Nominatim() {
    var id = 0
    var timestamp = System.currentTimeMillis()
    var street: String? = null
    var postcode: String? = null
    var houseNumber: String? = null
    var city: String? = null
    var deliveryAreaId: String? = null
    var deliveryAreaName: String? = null

    override val title: String
        get() {
            return formattedAddress
        }

    /**
     * Updates and returns this same object rather than building a new one, and ignores the
     * coordinate, postcode and address arguments. The timestamp is refreshed and the delivery area
     * id is always replaced, even by null, but the name is replaced only when it is non-null.
     */
    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ) = apply {
        timestamp = System.currentTimeMillis()
        this.deliveryAreaId = deliveryAreaId
        deliveryAreaName?.let { this.deliveryAreaName = it }
    }
}
