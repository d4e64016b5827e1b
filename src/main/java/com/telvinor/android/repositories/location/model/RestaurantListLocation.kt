package com.telvinor.android.repositories.location.model

import android.os.Parcelable

/**
 * Where the restaurant list is searched: a postcode, a position or a delivery sub-area, with the
 * address choice it came from.
 */
sealed class RestaurantListLocation : Parcelable {
    abstract val formattedAddress: String
    abstract val postcode: String?
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val nominatim: Nominatim?
    abstract val deliveryAreaId: String?

    /**
     * Whether the location is known down to the address, so that restaurants can be matched by
     * position.
     */
    abstract val isAddressAccurate: Boolean
}
