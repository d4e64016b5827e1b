package com.telvinor.android.repositories.config.country

import com.telvinor.android.common.enums.Language
import com.telvinor.android.domain.config.model.FilterConfiguration
import com.telvinor.android.domain.config.model.LoyaltyShopVersion

/**
 * One country of the configuration, resolved from a CountryResult and the app variant chosen for
 * this application (see ConfigResult.resolve).
 */
data class Country(
    val isoCode: String,
    val countryInternalCode: String,
    val platformName: String,
    val isDefault: Boolean,
    val applicationId: String,
    val nameByIsoCode: LocalizedTranslations,
    val siteCode: Int,
    val siteUrl: String,
    val languages: List<Language>,
    val cuisineOrder: List<Cuisine>,
    val logoImageUrl: String,
    val smallFlagImageUrl: String,
    val bigFlagImageUrl: String,
    val videoUrl: LocalizedTranslations?,
    val recurringPaymentsEnabled: List<Int>,
    val forcePickup: Boolean,
    val loyaltyShopVersion: LoyaltyShopVersion,
    val loyaltyShopName: String,
    val customerSupportEmail: String,
    val customerSupportTwitter: String,
    val lenientPostcodeRegex: Regex,
    val strictPostcodeRegex: Regex,
    val parentPostcodeRegex: Regex?,
    val lenientPostcodeExample: String,
    val strictPostcodeExample: String,
    val autocompleteInfo: AutocompleteInfo,
    val isSelectedByIp: Boolean,
    val driverTippingEnable: Boolean,
    val filterConfiguration: FilterConfiguration,
    val isPostCodeSearchEnabled: Boolean,
    val testPostCodeList: List<String>?
) {

    /**
     * Commercial page of the pay account, set once the legal urls are loaded; not part of equality.
     */
    var takeawayPayCommercialUrl: String? = null

    val sitecode: Int
        get() = siteCode

    val name: LocalizedTranslations
        get() = nameByIsoCode

    val logoUrl: String
        get() = logoImageUrl

    val howToOrderVideos: LocalizedTranslations?
        get() = videoUrl

    val cuisines: List<Cuisine>
        get() = cuisineOrder

    /**
     * Pickup and dine-in are offered in this country ("pie" in the configuration).
     */
    val pickupEnabled: Boolean
        get() = forcePickup

    /**
     * The country this build of the app is made for.
     */
    val isApplicationCountry: Boolean
        get() = isDefault

    /**
     * The first language of the country's list, English when the list is empty.
     */
    val defaultLanguage: Language
        get() = languages.firstOrNull() ?: Language.EN

    /**
     * The delivery area id a postcode belongs to: the postcode upper-cased and without spaces, cut
     * to the part the parent regex finds in it when the country has one (for example "1012 AB" to
     * "1012" with the parent regex "^[0-9]{4}").
     */
    fun postcodeToDeliveryAreaId(postcode: String): String {
        val normalized = postcode.replace(" ", "").uppercase()
        return parentPostcodeRegex?.find(normalized)?.value ?: normalized
    }

    companion object {
        /**
         * Internal country code by ISO code (lower case), for requests made before the
         * configuration is loaded.
         */
        @JvmField
        val COUNTRIES_MAP: Map<String, String> = mapOf(
            "nl" to "1",
            "de" to "2",
            "at" to "3",
            "it" to "5",
            "ch" to "6",
            "dk" to "7",
            "fr" to "8",
            "es" to "10",
            "bg" to "45",
            "no" to "169",
            "pl" to "180",
            "pt" to "181",
            "ro" to "184"
        )
    }
}

fun Country.isTakeawayPayAvailable(): Boolean = !takeawayPayCommercialUrl.isNullOrEmpty()
