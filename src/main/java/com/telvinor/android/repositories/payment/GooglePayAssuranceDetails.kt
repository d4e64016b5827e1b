package com.telvinor.android.repositories.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * The assurance flags Google Pay returns with a card: whether the account was verified and the card
 * holder authenticated.
 */
data class GooglePayAssuranceDetails(
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (accountVerified) 1 else 0)
        parcel.writeInt(if (cardHolderAuthenticated) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GooglePayAssuranceDetails> {
        override fun createFromParcel(parcel: Parcel): GooglePayAssuranceDetails = GooglePayAssuranceDetails(parcel)

        override fun newArray(size: Int): Array<GooglePayAssuranceDetails?> = arrayOfNulls(size)
    }
}
