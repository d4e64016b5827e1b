/*
 * A restaurant-list location given by an address and exact coordinates, with an optional postcode
 * and address entry, sent between Android components as a Parcel. writeToParcel writes formatted
 * address, postcode, latitude, longitude and the address entry in that order. The Parcel
 * constructor reads them back in the same order, so the two must change together.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcel
import android.os.Parcelable

data class LatLonRestaurantListLocation(
    override val formattedAddress: String,
    override val postcode: String?,
    override val latitude: Double,
    override val longitude: Double,
    override val nominatim: Nominatim?
) : RestaurantListLocation(), Parcelable {

    /**
     * Always null, and isAddressAccurate is always true. Neither is written to the Parcel, because
     * construction sets them again.
     */
    override val deliveryAreaId : String? = null

    override val isAddressAccurate : Boolean = true

    constructor(formattedAddress: String, lat: Double, lon: Double) : this(formattedAddress, null, lat, lon, null)
    constructor(formattedAddress: String, postcode: String?, lat: Double, lon: Double) : this(formattedAddress, postcode, lat, lon, null)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as Nominatim?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formattedAddress)
        parcel.writeString(postcode)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeSerializable(nominatim)
    }

    companion object CREATOR : Parcelable.Creator<LatLonRestaurantListLocation> {
        override fun createFromParcel(parcel: Parcel): LatLonRestaurantListLocation {
            return LatLonRestaurantListLocation(parcel)
        }

        override fun newArray(size: Int): Array<LatLonRestaurantListLocation?> {
            return arrayOfNulls(size)
        }
    }
}
