/*
 * Presents an address saved in the user's account as a Nominatim. The formatted address,
 * coordinates and postcode each read the wrapped UserAddress on access instead of keeping their
 * own copies.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.userinfo.models.UserAddress

/**
 * An address saved in the user's account.
 */
data class UserAddressNominatim(
    override val countryIso: String,
    val userAddress: UserAddress
) : Nominatim() {
    override val formattedAddress: String
        get() = userAddress.formattedAddress
    override val latitude: Double?
        get() = userAddress.latitude
    override val longitude: Double?
        get() = userAddress.longitude
    val postcode: String?
        get() = userAddress.postcode
}
