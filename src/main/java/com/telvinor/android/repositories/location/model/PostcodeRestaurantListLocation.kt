/*
 * A restaurant-list location built from a formatted address plus an optional postcode, coordinates
 * and Nominatim, and written to and read from an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must keep the same field order, with a 0/1 flag before each nullable
 * coordinate.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcelable

data class PostcodeRestaurantListLocation @JvmOverloads constructor(
    override val formattedAddress: String,
    override val postcode: String? = null,
    override val latitude: Double? = null,
    override val longitude: Double? = null,
    override val nominatim: Nominatim? = null
) : RestaurantListLocation() {

    override val deliveryAreaId = postcode

    /**
     * Zero counts the same as a missing value, so (0.0, 51.5) is not accurate.
     */
    override val isAddressAccurate
        get() = (latitude != 0.0 && latitude != null) && longitude != 0.0 && longitude != null

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(formattedAddress)
        parcel.writeString(postcode)
        // writeDouble cannot carry null, so a flag int tells the reader whether a double follows.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
        // The Nominatim goes through Java serialization, and readSerializable casts it back.
        parcel.writeSerializable(nominatim)
    }

    override fun describeContents(): Int = 0

    class Creator : android.os.Parcelable.Creator<PostcodeRestaurantListLocation> {
        /**
         * formattedAddress is asserted non-null because it is written first and is never null.
         */
        override fun createFromParcel(parcel: android.os.Parcel): PostcodeRestaurantListLocation =
            PostcodeRestaurantListLocation(
                formattedAddress = parcel.readString()!!,
                postcode = parcel.readString(),
                latitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                longitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                nominatim = parcel.readSerializable() as Nominatim?
            )

        override fun newArray(size: Int): Array<PostcodeRestaurantListLocation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostcodeRestaurantListLocation> = Creator()
    }

}
