/*
 * Maps one country entry of the XML config with Simple XML, binding short element names to fields.
 * strict = false makes the parser skip elements that have no field. Elements without required =
 * false are required by Simple XML's default, so a missing one fails the parse. Optional fields
 * keep their initial values when absent. The fields are internal and are read elsewhere in the
 * module.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "cd", strict = false)
class CountryResult {

    /**
     * Required list whose items appear as "app" elements inside "apps".
     */
    @field:ElementList(name = "apps", entry = "app")
    internal var appVariants: List<CountryAppResult>? = null

    @field:Element(name = "aca")
    internal var autocompleteInfo: AutocompleteInfo? = null

    @field:Element(name = "ic")
    internal var countryInternalCode: String? = null

    @field:Element(name = "ss", required = false)
    internal var cuisineOrder: String? = null

    /**
     * Optional; stays 0 when the element is absent.
     */
    @field:Element(name = "tip", required = false)
    internal var isDriverTippingEnabled = 0

    /**
     * Nullable, so an absent element stays null rather than becoming 0.
     */
    @field:Element(name = "pse", required = false)
    internal var isPostCodeSearchEnabled: Int? = null

    @field:Element(name = "si")
    internal var isSelectedByIp = 0

    @field:Element(name = "cy")
    internal var isoCode: String? = null

    /**
     * Required list of "la" entries; the field is an ArrayList rather than a List.
     */
    @field:ElementList(name = "ls", entry = "la")
    internal var languages: ArrayList<String>? = null

    @field:Element(name = "e1")
    internal var lenientPostcodeExample: String? = null

    @field:Element(name = "p1")
    internal var lenientPostcodeRegex: String? = null

    /**
     * Optional; defaults to 0.
     */
    @field:Element(name = "lyv", required = false)
    internal var loyaltyShopVersion: Int = 0

    @field:Element(name = "cn")
    internal var nameByIsoCode: LocalizedTranslations? = null

    @field:Element(name = "p3", required = false)
    internal var parentPostcodeRegex: String? = null

    @field:Element(name = "pie")
    internal var pickupEnabled: Int = 0

    /**
     * Required list of integers, one per "pm" entry.
     */
    @field:ElementList(name = "erp", entry = "pm")
    internal var recurringPaymentsEnabled: List<Int>? = null

    @field:Element(name = "e2")
    internal var strictPostcodeExample: String? = null

    @field:Element(name = "p2")
    internal var strictPostcodeRegex: String? = null

    /**
     * Required list of "pc" strings inside "psw".
     */
    @field:ElementList(name = "psw", entry = "pc")
    internal var testPostCodeList: List<String>? = null

    /**
     * This and the two fields below are optional and default to an empty string, so they are never
     * null.
     */
    @field:Element(name = "lyn", required = false)
    internal var loyaltyShopName: String = ""

    @field:Element(name = "dcr", required = false)
    internal var deliveryCostValues: String = ""

    @field:Element(name = "mor", required = false)
    internal var minimumOrderValues: String = ""

}
