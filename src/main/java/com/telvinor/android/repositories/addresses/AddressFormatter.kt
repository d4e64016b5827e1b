package com.telvinor.android.repositories.addresses

import com.telvinor.android.repositories.config.country.countryIsoCodeHasHouseNumberInFront
import com.telvinor.android.repositories.location.model.FormattableAddress

/**
 * Joins the parts of an address into one line in the order of the country: "Street 12" or, where
 * the house number comes first, "12 Street", followed by ", postcode city" when those are given.
 * Without a street there is no address line and the result is null.
 */
class AddressFormatter {

    operator fun invoke(address: FormattableAddress): String? =
        invoke(address.streetName, address.houseNumber, address.postcode, address.city, address.countryIso)

    operator fun invoke(
        streetName: String?,
        houseNumber: String?,
        postcode: String? = null,
        city: String? = null,
        countryIso: String
    ): String? {
        val street = streetName?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val number = houseNumber?.trim()?.takeIf { it.isNotEmpty() }
        val streetLine = when {
            number == null -> street
            countryIso.countryIsoCodeHasHouseNumberInFront() -> "$number $street"
            else -> "$street $number"
        }
        val cityLine = listOfNotNull(
            postcode?.trim()?.takeIf { it.isNotEmpty() },
            city?.trim()?.takeIf { it.isNotEmpty() }
        ).joinToString(" ")
        return if (cityLine.isEmpty()) streetLine else "$streetLine, $cityLine"
    }
}
