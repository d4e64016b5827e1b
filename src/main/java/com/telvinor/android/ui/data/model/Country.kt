/*
 * Carries two nullable strings between Android components by writing them to a Parcel and
 * rebuilding them through the CREATOR companion.
 */
package com.telvinor.android.ui.data.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val country: String?,
    val url: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(country)
            writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Reads in the same order writeToParcel writes, country then url, so swapping either
            // side would mix up the two fields.
            return Country(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

}
