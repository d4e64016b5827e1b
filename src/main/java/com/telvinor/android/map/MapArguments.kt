package com.telvinor.android.map

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class MapArguments(
    val apiKey: String = "",
    val title: String = "",
    val origin: LatLng?,
    val destination: LatLng,
    val showUpButton: Boolean = true,
    val allGesturesEnabled: Boolean = true,
    var boundsPadding: Int = 0,
    val addressName: String = "",
    val addressStreet: String = "",
    val addressPostcode: String = ""
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags.
     */
    override fun describeContents(): Int = 0

    /**
     * By declaring models parcelable we can send them to fragments as arguments, receive them in
     * fragments / activities as intent extras, and store them as part of the instance state bundle
     * persisted via the system calls [onSaveInstanceState] and [onRestoreInstanceState] or
     * Activity's [onCreate] if the system needs to re-initialise it.
     *
     * @param parcel - the parcel in which the object should be written
     * @param flags - any additional flags about how the object should be written
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel exactly; a parcel holds no
        // field names.
        parcel.writeString(apiKey)
        parcel.writeString(title)

        // Nullable origin: an int flag 1 or 0, followed by the LatLng only when present.
        if (origin != null) {
            parcel.writeInt(1)
            origin.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        destination.writeToParcel(parcel, 0)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (showUpButton) 1 else 0)
        parcel.writeInt(if (allGesturesEnabled) 1 else 0)
        parcel.writeInt(boundsPadding)
        parcel.writeString(addressName)
        parcel.writeString(addressStreet)
        parcel.writeString(addressPostcode)
    }

    class Creator : Parcelable.Creator<MapArguments> {
        override fun createFromParcel(parcel: Parcel): MapArguments {
            // All strings are written from non-null fields, so reading them back never yields
            // null.
            val apiKey = parcel.readString()!!
            val title = parcel.readString()!!

            // A non-zero flag means an origin LatLng follows in the parcel.
            val originNull = parcel.readInt() != 0
            val assignedOrigin = if (originNull) LatLng.CREATOR.createFromParcel(parcel) else null

            val destination = LatLng.CREATOR.createFromParcel(parcel)
            val showUpButton = parcel.readInt() != 0
            val allGesturesEnabled = parcel.readInt() != 0
            val boundsPadding = parcel.readInt()
            val addressName = parcel.readString()!!
            val addressStreet = parcel.readString()!!
            val addressPostcode = parcel.readString()!!

            return MapArguments(
                apiKey, title, assignedOrigin, destination, showUpButton, allGesturesEnabled,
                boundsPadding, addressName, addressStreet, addressPostcode
            )
        }

        override fun newArray(size: Int): Array<MapArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapArguments> = Creator()
    }
}
