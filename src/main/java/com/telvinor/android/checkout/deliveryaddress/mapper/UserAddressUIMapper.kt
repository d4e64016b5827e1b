package com.telvinor.android.checkout.deliveryaddress.mapper

import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

/**
 * Turns the user's saved addresses into the entries of the address picker.
 */
class UserAddressUIMapper @Inject constructor(
    private val formatAddress: AddressFormatter
) {

    /**
     * The addresses that can be shown (those with a street), and their picker entries followed by
     * the entry for a new address.
     */
    fun mapUserAddressListToUiModel(userAddresses: List<UserAddress>): UserAddresses {
        val shown = userAddresses.filter { formatted(it) != null }
        return UserAddresses(
            domainModel = shown,
            uiModel = shown.map { mapUserAddressToUiModel(it) } + AddNewAddressUiModel
        )
    }

    fun mapUserAddressToUiModel(userAddress: UserAddress) = UserAddressUiModel(
        userAddressId = userAddress.addressId,
        formattedAddress = formatted(userAddress) ?: userAddress.formattedAddress
    )

    private fun formatted(userAddress: UserAddress): String? = formatAddress(
        streetName = userAddress.streetName,
        houseNumber = userAddress.houseNumber,
        postcode = userAddress.postcode,
        city = userAddress.city,
        countryIso = userAddress.countryIso
    )

    data class UserAddresses(
        val domainModel: List<UserAddress>,
        val uiModel: List<UserAddressListItem>
    )
}
