package com.telvinor.android.repositories.addresses

import com.telvinor.android.repositories.config.country.countryIsoCodeHasHouseNumberInFront
import com.telvinor.android.repositories.location.model.FormattableAddress

/**
 * Writes an address on one line the way its country does: "Main Street 12, 1012 AB Amsterdam",
 * or "12 Rue Lepic, 75018 Paris" where the house number comes first. Parts that are missing or
 * blank are left out; without a street and a house number there is no street part. Gives null
 * when no part is known.
 */
class AddressFormatter {

    operator fun invoke(address: FormattableAddress): String? {
        val street = address.streetName?.trim()?.takeIf { it.isNotEmpty() }
        val houseNumber = address.houseNumber?.trim()?.takeIf { it.isNotEmpty() }
        val streetPart = when {
            street == null -> houseNumber
            houseNumber == null -> street
            address.countryIso.countryIsoCodeHasHouseNumberInFront() -> "$houseNumber $street"
            else -> "$street $houseNumber"
        }
        val cityPart = listOfNotNull(
            address.postcode?.trim()?.takeIf { it.isNotEmpty() },
            address.city?.trim()?.takeIf { it.isNotEmpty() }
        ).joinToString(" ").takeIf { it.isNotEmpty() }
        return listOfNotNull(streetPart, cityPart).joinToString(", ").takeIf { it.isNotEmpty() }
    }

    operator fun invoke(
        streetName: String?,
        houseNumber: String?,
        postcode: String? = null,
        city: String? = null,
        countryIso: String
    ): String? = invoke(Parts(streetName, houseNumber, postcode, city, countryIso))

    private class Parts(
        override val streetName: String?,
        override val houseNumber: String?,
        override val postcode: String?,
        override val city: String?,
        override val countryIso: String
    ) : FormattableAddress
}
