/*
 * Holds a configuration response parsed by Simple XML from root "av": a list of raw countries and
 * a list of cuisine categories. `resolve` turns each raw country into a `Country` for the given
 * app configuration. It picks the matching app variant, builds the cuisine order and language
 * list, and chooses a site code by device type. It drops any country whose required data is
 * missing. `filterConfiguration` builds each country's delivery-cost and minimum-order filters.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.common.enums.Language
import com.telvinor.android.domain.config.model.FilterConfiguration
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.CountryResult
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.config.country.CuisineResult
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "av", strict = false)
class ConfigResult : RequestResult() {
    /**
     * Inline means "cd" entries sit directly under the root with no wrapper element; when they are
     * absent, the list stays empty.
     */
    @field:ElementList(entry = "cd", inline = true, required = false)
    internal var countries: List<CountryResult> = ArrayList()

    /**
     * Read from "ct" entries inside a "cs" wrapper element.
     */
    @field:ElementList(entry = "ct", name = "cs", required = false)
    internal var categories: List<CuisineResult> = ArrayList()

    /**
     * The final `sortedByDescending` on a Boolean puts countries whose variant matches the app's
     * application id first, since true sorts above false. Because the sort is stable, each group
     * keeps its parsed order.
     */
    fun resolve(configuration: TakeawayConfiguration): List<Country> {
        // Each raw country yields at most one `Country`. It uses the variant with the app's
        // application id, or else the first variant. Cuisine order splits on commas and skips
        // non-numeric ids; each id is matched against the sub-cuisines of all categories. So
        // "3,x,7" keeps 3 and 7 if both are found, and unknown ids are dropped.
        return countries.mapNotNull { country ->
            country.appVariants
                ?.let { variants ->
                    variants.firstOrNull { it.applicationId == configuration.applicationId }
                        ?: variants.firstOrNull()
                }
                ?.takeIf {
                    // The Vietnamese app variant is left out
                    it.applicationId != "com.vietnammm.android"
                }
                ?.let { appVariant ->
                    val cuisineOrder = country.cuisineOrder
                        ?.split(",")
                        ?.mapNotNull { stringId -> stringId.toIntOrNull() }
                        ?.mapNotNull { id ->
                            categories
                                .flatMap { it.subCuisines ?: emptyList() }
                                .firstOrNull { it.id == id }
                                ?.let { Cuisine(it.id, it.nameByIsoCode, it.image) }
                        }
                        ?: emptyList()
                    // Keeps only codes equal, case-sensitively, to some `Language.iso`; a null
                    // list becomes empty.
                    val languages = country.languages?.mapNotNull { languageCode -> Language.values().find { it.iso == languageCode } }
                        ?: emptyList()
                    // If the site code for this device type is null, the whole country is skipped,
                    // even when the other device type's code exists.
                    val siteCode = if (configuration.isTablet) {
                        appVariant.sitecodeTablet
                    } else {
                        appVariant.sitecodePhone
                    } ?: return@mapNotNull null
                    val filterConfiguration = filterConfiguration(country)
                    // Countries with incomplete data are skipped
                    try {
                        // Every `!!` throws on a missing field, and the catch below turns that
                        // into a skipped country. A name map that is null or empty, or a postcode
                        // pattern that fails to compile, is skipped the same way. `isDefault`
                        // compares against the configured country code, ignoring case.
                        Country(
                            isoCode = country.isoCode!!,
                            countryInternalCode = country.countryInternalCode!!,
                            platformName = appVariant.platformName!!,
                            isDefault = country.isoCode.equals(configuration.countryCode, true),
                            applicationId = appVariant.applicationId!!,
                            nameByIsoCode = country.nameByIsoCode.takeUnless { it == null || it.map.isEmpty() }!!,
                            siteCode = siteCode,
                            siteUrl = appVariant.siteUrl!!,
                            languages = languages,
                            cuisineOrder = cuisineOrder,
                            logoImageUrl = appVariant.logoUrl!!,
                            smallFlagImageUrl = appVariant.smallFlagLogoUrl!!,
                            bigFlagImageUrl = appVariant.bigFlagLogoUrl!!,
                            videoUrl = appVariant.howToOrderVideos.takeIf { it != null && it.map.isNotEmpty() },
                            recurringPaymentsEnabled = country.recurringPaymentsEnabled!!,
                            forcePickup = country.pickupEnabled == 1,
                            loyaltyShopVersion = when (country.loyaltyShopVersion) {
                                // Only 1 and 2 map to a shop version; any other value, null
                                // included, means no loyalty shop.
                                1 -> LoyaltyShopVersion.VERSION_1
                                2 -> LoyaltyShopVersion.VERSION_2
                                else -> LoyaltyShopVersion.NO_LOYALTY_SHOP
                            },
                            loyaltyShopName = country.loyaltyShopName,
                            customerSupportEmail = appVariant.customerSupportEmail!!,
                            customerSupportTwitter = appVariant.twitter!!,
                            lenientPostcodeRegex = country.lenientPostcodeRegex!!.toRegex(),
                            strictPostcodeRegex = country.strictPostcodeRegex!!.toRegex(),
                            parentPostcodeRegex = country.parentPostcodeRegex?.toRegex(),
                            lenientPostcodeExample = country.lenientPostcodeExample!!,
                            strictPostcodeExample = country.strictPostcodeExample!!,
                            autocompleteInfo = country.autocompleteInfo!!,
                            isSelectedByIp = country.isSelectedByIp == 1,
                            driverTippingEnable = country.isDriverTippingEnabled == 1,
                            filterConfiguration = filterConfiguration,
                            isPostCodeSearchEnabled = country.isPostCodeSearchEnabled == 1,
                            testPostCodeList = country.testPostCodeList
                        )
                    } catch (e: Throwable) {
                        // Catching Throwable drops the country silently, with no error reported to
                        // the caller.
                        null
                    }
                }
        }.sortedByDescending { it.applicationId == configuration.applicationId }
    }

    private fun filterConfiguration(resultCountry: CountryResult): FilterConfiguration {
        // Puts a (0, 0) pair ahead of the parsed values, so the delivery-cost list is never empty.
        val deliveryCosts = mutableListOf(0f to 0f).apply {
            addAll(resultCountry.deliveryCostValues.asList(","))
        }

        // Gets no leading zero pair; it becomes `minimumOrderAmount`.
        val shippingCosts = resultCountry.minimumOrderValues.asList(",")

        return FilterConfiguration(
            deliveryCosts = deliveryCosts,
            minimumOrderAmount = shippingCosts
        )
    }
}
