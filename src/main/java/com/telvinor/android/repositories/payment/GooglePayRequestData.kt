/*
 * Carries a Google Pay token and its assurance flags through Android parcels.
 */
package com.telvinor.android.repositories.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * What a Google Pay payment sends to the server: the payment token and its assurance flags.
 */
data class GooglePayRequestData(
    val token: String,
    val assuranceDetails: GooglePayAssuranceDetails
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: first the token, then the two flag ints, read from
     * the same parcel by GooglePayAssuranceDetails. A null token throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        GooglePayAssuranceDetails(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // Writes the flags inline rather than as a nested Parcelable, which is why the constructor
        // reads them straight after the token.
        assuranceDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GooglePayRequestData> {
        override fun createFromParcel(parcel: Parcel): GooglePayRequestData = GooglePayRequestData(parcel)

        override fun newArray(size: Int): Array<GooglePayRequestData?> = arrayOfNulls(size)
    }
}
