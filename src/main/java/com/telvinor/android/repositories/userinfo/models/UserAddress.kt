package com.telvinor.android.repositories.userinfo.models

import java.io.Serializable

/**
 * An address saved in the user's account. formattedAddress is the one line the address is shown
 * and searched by.
 */
data class UserAddress(
    val addressId: String,
    val streetName: String,
    val houseNumber: String?,
    val postcode: String?,
    val city: String,
    val countryIso: String,
    val companyName: String?,
    val phoneNumber: String?,
    val deliveryAreaId: String?,
    val deliveryAreaName: String?,
    val latitude: Double?,
    val longitude: Double?,
    val extraInfo: ExtraInfo?,
    val formattedAddress: String
) : Serializable {

    data class ExtraInfo(
        val accessCode: String?,
        val apartmentName: String?,
        val door: String?,
        val entrance: String?,
        val flatNumber: String?,
        val floor: String?,
        val intercom: String?,
        val stock: String?
    ) : Serializable
}
