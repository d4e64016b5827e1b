/*
 * Simple XML model of the user-info answer: saved addresses, each with optional extra details, and
 * pay-account allowances. Every element is optional and unknown elements are ignored through
 * strict = false. An absent value therefore keeps its field default.
 */
package com.telvinor.android.repositories.addresses.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Answer of the web service calls getuserinfo and getaddresslist: the addresses saved in the
 * account and the pay-account allowances.
 */
@Root(name = "us", strict = false)
class UserInfoLegacy : RequestResult() {

    /**
     * Stays null, not empty, when the answer has no "ads" list, so callers must handle both null
     * and empty.
     */
    @field:ElementList(name = "ads", entry = "ad", required = false)
    var addresses: List<AddressLegacy>? = null

    /**
     * Unlike addresses, this list is non-null. When "tpa" is missing, the initial empty list
     * remains.
     */
    @field:ElementList(name = "tpa", entry = "al", required = false)
    var takeawayPayAllowance: List<TakeawayPayAllowanceLegacy> = mutableListOf()

    /**
     * Every field is a nullable string, so an entry can arrive with any subset of its parts.
     */
    @Root(name = "ad", strict = false)
    class AddressLegacy {

        @field:Element(name = "id", required = false)
        var id: String? = null

        @field:Element(name = "st", required = false)
        var street: String? = null

        @field:Element(name = "hn", required = false)
        var houseNumber: String? = null

        @field:Element(name = "pc", required = false)
        var postcode: String? = null

        @field:Element(name = "ci", required = false)
        var city: String? = null

        @field:Element(name = "cn", required = false)
        var companyName: String? = null

        @field:Element(name = "ph", required = false)
        var phoneNumber: String? = null

        @field:Element(name = "dai", required = false)
        var deliveryAreaId: String? = null

        @field:Element(name = "dan", required = false)
        var deliveryAreaName: String? = null

        // Coordinates arrive as text and are not parsed here, so a missing or malformed value
        // reaches callers unchanged.
        @field:Element(name = "lat", required = false)
        var latitude: String? = null

        @field:Element(name = "lng", required = false)
        var longitude: String? = null

        // Nested "ex" element. Null when the address has none of the extra details.
        @field:Element(name = "ex", required = false)
        var extraInfo: ExtraInfoLegacy? = null
    }

    /**
     * Address details only some countries ask for.
     */
    @Root(name = "ex", strict = false)
    class ExtraInfoLegacy {

        @field:Element(name = "ac", required = false)
        var accessCode: String? = null

        @field:Element(name = "an", required = false)
        var apartmentName: String? = null

        @field:Element(name = "dr", required = false)
        var door: String? = null

        @field:Element(name = "en", required = false)
        var entrance: String? = null

        @field:Element(name = "fn", required = false)
        var flatNumber: String? = null

        @field:Element(name = "fl", required = false)
        var floor: String? = null

        @field:Element(name = "ic", required = false)
        var intercom: String? = null

        @field:Element(name = "sk", required = false)
        var stock: String? = null
    }

    @Root(name = "al", strict = false)
    class TakeawayPayAllowanceLegacy {

        @field:Element(name = "id", required = false)
        var id: String = ""

        /**
         * BigDecimal keeps money amounts exact. The amount is zero when "am" is missing.
         */
        @field:Element(name = "am", required = false)
        var amount: BigDecimal = BigDecimal.ZERO
    }
}
