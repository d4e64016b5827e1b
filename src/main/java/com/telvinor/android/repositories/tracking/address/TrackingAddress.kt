/*
 * Coordinates with an optional city and postcode, made Parcelable by @Parcelize so instances can
 * be placed in a Bundle.
 */
package com.telvinor.android.repositories.tracking.address

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackingAddress(
    val latitude: Double,
    val longitude: Double,
    val city: String?,
    val postcode: String?
) : Parcelable
