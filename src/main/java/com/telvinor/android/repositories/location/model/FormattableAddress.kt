package com.telvinor.android.repositories.location.model

/**
 * The parts of an address that AddressFormatter joins into one line in the order of the country.
 */
interface FormattableAddress {
    val streetName: String?
    val houseNumber: String?
    val postcode: String?
    val city: String?
    val countryIso: String
}
