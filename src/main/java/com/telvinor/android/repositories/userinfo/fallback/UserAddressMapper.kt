/*
 * Turns the legacy address list of an account answer into UserAddress models, drops entries that
 * lack required parts and builds the one-line address. mapAddresses runs mapAddress on each entry,
 * and mapAddress passes its cleaned parts to formatAddress.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.config.country.countryIsoCodeHasHouseNumberInFront
import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

class UserAddressMapper @Inject constructor() {

    /**
     * Addresses without an id, street or city are left out. A missing list gives null.
     */
    fun mapAddresses(addresses: List<UserInfoLegacy.AddressLegacy>?, countryIso: String): List<UserAddress>? =
        addresses?.mapNotNull { mapAddress(it, countryIso) }

    private fun mapAddress(address: UserInfoLegacy.AddressLegacy, countryIso: String): UserAddress? {
        // Id, street and city are required: if any is null or blank, this returns null and
        // mapNotNull drops the entry.
        val id = address.id?.takeIf { it.isNotBlank() } ?: return null
        val street = address.street?.takeIf { it.isNotBlank() } ?: return null
        val city = address.city?.takeIf { it.isNotBlank() } ?: return null
        // A blank house number or postcode becomes null, so formatAddress leaves it out instead of
        // adding stray spaces.
        val houseNumber = address.houseNumber?.takeIf { it.isNotBlank() }
        val postcode = address.postcode?.takeIf { it.isNotBlank() }
        // Company, phone, delivery area and extra info pass through as given, without the blank
        // check. Coordinates that do not parse as numbers become null.
        return UserAddress(
            addressId = id,
            streetName = street,
            houseNumber = houseNumber,
            postcode = postcode,
            city = city,
            countryIso = countryIso,
            companyName = address.companyName,
            phoneNumber = address.phoneNumber,
            deliveryAreaId = address.deliveryAreaId,
            deliveryAreaName = address.deliveryAreaName,
            latitude = address.latitude?.toDoubleOrNull(),
            longitude = address.longitude?.toDoubleOrNull(),
            extraInfo = address.extraInfo?.let {
                UserAddress.ExtraInfo(
                    accessCode = it.accessCode,
                    apartmentName = it.apartmentName,
                    door = it.door,
                    entrance = it.entrance,
                    flatNumber = it.flatNumber,
                    floor = it.floor,
                    intercom = it.intercom,
                    stock = it.stock
                )
            },
            formattedAddress = formatAddress(street, houseNumber, postcode, city, countryIso)
        )
    }

    /**
     * "Street 12, 1012AB City", with the house number in front of the street where the country
     * writes it so ("12 Street, 75001 City").
     */
    private fun formatAddress(street: String, houseNumber: String?, postcode: String?, city: String, countryIso: String): String {
        // Example: street "Main" with number "12" gives "Main 12", or "12 Main" where the country
        // check puts the number first. Without a number the line is just "Main".
        val streetLine = when {
            houseNumber == null -> street
            countryIso.countryIsoCodeHasHouseNumberInFront() -> "$houseNumber $street"
            else -> "$street $houseNumber"
        }
        // Postcode "1012AB" and city "City" give "1012AB City"; without a postcode the line is
        // just the city.
        val cityLine = listOfNotNull(postcode, city).joinToString(" ")
        return "$streetLine, $cityLine"
    }
}
