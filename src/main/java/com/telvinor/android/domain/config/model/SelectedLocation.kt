/*
 * Models the place the user orders for as one of three variants that share an area id, address
 * text and postcode. Postcode may lack coordinates, District always carries them, and Subarea has
 * none and shows its area name as the address. hasValidCoordinates is the shared test of whether
 * the coordinates can be used.
 */
package com.telvinor.android.domain.config.model

import java.io.Serializable

/**
 * The place the user orders for: a postcode (delivery area), a district found by coordinates
 * (polygon-only countries) or a subarea of a delivery area.
 */
sealed class SelectedLocation : Serializable {
    abstract val deliveryAreaId: String
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val formattedAddress: String?
    abstract val googlePlaceReference: String?
    abstract val postcode: String?

    /**
     * Both coordinates known and not the 0,0 of an unknown position.
     */
    val hasValidCoordinates: Boolean
        get() {
            // Copied to locals because abstract properties can't be smart-cast after a null check.
            val lat = latitude
            val lng = longitude
            // For example, 52.5, 0.0 passes; only both values being exactly zero fails.
            return lat != null && lng != null && !(lat == 0.0 && lng == 0.0)
        }

    data class Postcode @JvmOverloads constructor(
        override val deliveryAreaId: String,
        override val latitude: Double? = null,
        override val longitude: Double? = null,
        override val formattedAddress: String? = null,
        override val googlePlaceReference: String? = null,
        override val postcode: String? = null
    ) : SelectedLocation()

    data class District @JvmOverloads constructor(
        override val deliveryAreaId: String,
        override val latitude: Double,
        override val longitude: Double,
        override val formattedAddress: String? = null,
        override val googlePlaceReference: String? = null,
        override val postcode: String? = null
    ) : SelectedLocation()

    data class Subarea @JvmOverloads constructor(
        override val deliveryAreaId: String,
        val deliveryAreaName: String,
        val parentDeliveryAreaId: String,
        override val postcode: String? = null
    ) : SelectedLocation() {
        /**
         * These are getters rather than constructor fields, so they stay out of equals and
         * hashCode, and hasValidCoordinates is always false for a Subarea.
         */
        override val latitude: Double? get() = null
        override val longitude: Double? get() = null
        override val formattedAddress: String get() = deliveryAreaName
        override val googlePlaceReference: String? get() = null
    }
}
