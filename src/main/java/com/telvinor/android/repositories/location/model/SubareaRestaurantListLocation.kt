/*
 * A restaurant-list location identified by a delivery area and its parent area rather than by
 * coordinates, so it has no latitude or longitude and is never address-accurate. It is parcelled
 * by hand, so writeToParcel and Creator.createFromParcel must handle the five fields in the same
 * order.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcelable

data class SubareaRestaurantListLocation @JvmOverloads constructor(
    override val deliveryAreaId: String,
    val deliveryAreaName: String,
    val parentAreaId: String,
    override val nominatim: Nominatim? = null,
    override val postcode: String? = null
) : RestaurantListLocation() {
    /**
     * The area name also serves as the displayed address.
     */
    override val formattedAddress
        get() = deliveryAreaName

    override val longitude: Nothing? = null
    override val latitude: Nothing? = null

    override val isAddressAccurate = false

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(deliveryAreaId)
        parcel.writeString(deliveryAreaName)
        parcel.writeString(parentAreaId)
        parcel.writeSerializable(nominatim)
        parcel.writeString(postcode)
    }

    override fun describeContents(): Int = 0

    class Creator : android.os.Parcelable.Creator<SubareaRestaurantListLocation> {
        /**
         * The three leading strings are asserted non-null, while nominatim and postcode may come
         * back as null.
         */
        override fun createFromParcel(parcel: android.os.Parcel): SubareaRestaurantListLocation =
            SubareaRestaurantListLocation(
                deliveryAreaId = parcel.readString()!!,
                deliveryAreaName = parcel.readString()!!,
                parentAreaId = parcel.readString()!!,
                nominatim = parcel.readSerializable() as Nominatim?,
                postcode = parcel.readString()
            )

        override fun newArray(size: Int): Array<SubareaRestaurantListLocation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubareaRestaurantListLocation> = Creator()
    }

}
