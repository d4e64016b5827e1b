/*
 * Derives per-country behaviour from a Country's internal code or ISO code using fixed lookups.
 * This covers polygon-only address handling, geocoding mode, the address regex, Google Pay
 * support, currency, time zone, allergen mode, checkout fee texts and sub-state grouping. Many
 * Country extensions delegate to a String check on one of the two codes. A country matches only
 * when its code equals one of the listed literals, and any other code falls to the default.
 */
package com.telvinor.android.repositories.config.country

import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.time.TimeUtils
import java.util.TimeZone

fun String.internalCountryCodeIsPolygonOnly() =
    this == "7" || // Denmark
        this == "8" || // France
        this == "45" || // Bulgaria
        this == "169" || // Norway
        this == "184" // Romania

fun String.countryIsoCodeIsPolygonOnly() =
    this == "DK" || // Denmark
        this == "FR" || // France
        this == "BG" || // Bulgaria
        this == "NO" || // Norway
        this == "RO" // Romania

fun String.polygonCountryHasPostcode() = this == "DK" /* Denmark */ || this == "NO" /* Norway */

/**
 * Both codes must match. For example, internal "8" with ISO "FR" is true, but internal "8" with
 * ISO "DE" is false.
 */
val Country.isPolygonOnly: Boolean
    get() = countryInternalCode.internalCountryCodeIsPolygonOnly() && isoCode.countryIsoCodeIsPolygonOnly()

/**
 * Reads only the ISO code and does not check isPolygonOnly.
 */
val Country.isPolygonWithPostcode: Boolean
    get() = isoCode.polygonCountryHasPostcode()

/**
 * Needs both isApplicationCountry and ISO "FR".
 */
fun Country.shouldShowNotePlaceholder() = this.isApplicationCountry && this.isoCode == "FR"

fun Country.requiresHygieneRating() = this.isoCode == "DK"

fun String.useReverseGeocode() =
    this == "1" ||
        this == "2" || // Germany
        this == "3" || // Austria
        this == "5" || // Italy
        this == "6" || // Switzerland
        this == "10" || // Spain
        this == "181" // Portugal

/**
 * Matches on the internal code, so "1" returns true even though it has no country label.
 */
fun Country.useReverseGeocode() = countryInternalCode.useReverseGeocode()

fun String.useCoordinatesOnly() = this == "180"

fun Country.useCoordinatesOnly() = countryInternalCode.useCoordinatesOnly()

fun Country.usesLocationTree() = countryInternalCode.internalCountryCodeUsesLocationTree()

/**
 * Returns false for every input, so usesLocationTree is always false.
 */
fun String.internalCountryCodeUsesLocationTree() =
    // No country uses the location tree at the moment
    false

fun String.internalCountryCodeHasHouseNumberInFront() =
    this == "8" // France

fun String.countryIsoCodeHasHouseNumberInFront() =
    this == "FR" // France

/**
 * For "BG", Cyrillic letters U+0400–U+04FF also count. Text with no letter of the accepted range
 * does not match, so a Cyrillic-only street fails for any other country.
 */
fun String.getAddressRegexByIsoCode() =
    if (this == "BG") {
        Regex(".*[A-Za-z\\u0400-\\u04FF]+.*")
    } else {
        Regex(".*[A-Za-z]+.*")
    }

fun Country.getAddressRegex(): Regex = isoCode.getAddressRegexByIsoCode()

/**
 * Uses the internal-code check, not the ISO-code variant above.
 */
fun Country.hasHouseNumberInFront() = countryInternalCode.internalCountryCodeHasHouseNumberInFront()

fun String.countryCodeHasAmbiguousAddresses() = this == "DE" // Germany

fun Country.hasAmbiguousAddresses() = isoCode.countryCodeHasAmbiguousAddresses()

/**
 * Unlisted codes such as "45" and "184" return false.
 */
fun Country.isGooglePaySupportedCountry() =
    when (countryInternalCode) {
        "1",
        "2", // Germany
        "3", // Austria
        "5", // Italy
        "6", // Switzerland
        "7", // Denmark
        "8", // France
        "10", // Spain
        "169", // Norway
        "180", // Poland
        "181" // Portugal
        -> true
        else -> false
    }

/**
 * Any code not listed, including unknown ones, yields "EUR". For example, "45" gives "BGN" and "2"
 * gives "EUR".
 */
val Country.currencyCode: String
    get() =
        when (countryInternalCode) {
            "6" -> "CHF" // Switzerland
            "7" -> "DKK" // Denmark
            "45" -> "BGN" // Bulgaria
            "169" -> "NOK" // Norway
            "180" -> "PLN" // Poland
            "184" -> "RON" // Romania
            else -> "EUR" // Euro countries
        }

val Country.timeZone: TimeZone
    get() = TimeUtils.getTimeZone(isoCode)

/**
 * True only for internal code "2".
 */
val Country.showImpressumInMenuList: Boolean
    get() = countryInternalCode == "2"

/**
 * Only DE, DK, FR and NO load allergen data on demand. Every other ISO code gets PREFETCHED.
 */
val Country.additivesAllergensMode: AdditivesAllergensMode
    get() =
        when (isoCode) {
            "DE" -> AdditivesAllergensMode.ON_DEMAND
            "DK" -> AdditivesAllergensMode.ON_DEMAND
            "FR" -> AdditivesAllergensMode.ON_DEMAND
            "NO" -> AdditivesAllergensMode.ON_DEMAND
            else -> AdditivesAllergensMode.PREFETCHED
        }

/**
 * Only the third string differs: "service_fee" for CH and "transaction_costs" otherwise.
 */
val Country.transactionCostString: Triple<String, String, String>
    get() =
        if (isoCode == "CH") {
            Triple("basket", "basket", "service_fee") // CH
        } else {
            Triple("basket", "basket", "transaction_costs")
        }

/**
 * For CH, joins two TextProvider texts with one space. Otherwise it returns the argument
 * unchanged.
 */
fun Country.getTransactionCostMessage(generalPaymentCostMessage: String): String =
    if (isoCode == "CH") {
        TextProvider.get("checkout2", "checkout_overview", "payment_service_fee_percentage") + " " +
            TextProvider.get("checkout2", "checkout_overview", "payment_secure_SSL")
    } else {
        generalPaymentCostMessage
    }

/**
 * Reads the isoCode parameter, not the receiver's own code. "LI" maps to "CH", "MC" maps to "FR",
 * and any other code is returned as is.
 */
fun Country.getMacroState(
    isoCode: String,
): String =
    when (isoCode) {
        "LI" -> "CH"
        "MC" -> "FR"
        else -> isoCode
    }

/**
 * Lists the country's own code first, then its grouped state. getMacroState maps each entry back
 * to that first code.
 */
val Country.stateList: List<String>
    get() =
        when (isoCode) {
            "CH" -> listOf("CH", "LI")
            "FR" -> listOf("FR", "MC")
            else -> listOf(isoCode)
        }
