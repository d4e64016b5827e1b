/*
 * Simple XML model of one "ri" entry of the restaurant list, which
 * RestaurantListItemLegacyConverter turns into a RestaurantListItem. The annotations target the
 * backing fields, which are what Simple XML fills. Every element is optional and strict is false,
 * so unknown elements are skipped and a missing element keeps the default shown: null, 0 or
 * BigDecimal.ZERO.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A restaurant of the list (see stubs/server/SCHEMA.md, `getrestaurants`).
 */
@Root(name = "ri", strict = false)
class RestaurantListItemLegacy {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "bn", required = false)
    var branchName: String? = null

    @field:Element(name = "lu", required = false)
    var logoImageUrl: String? = null

    @field:Element(name = "hu", required = false)
    var headerImageUrl: String? = null

    /**
     * An absent "hit" reads as 0, not null.
     */
    @field:Element(name = "hit", required = false)
    var headerImageType: Int = 0

    /**
     * The converter maps 2 to DELIVERY_AND_PICKUP and 3 to PICKUP. Any other code, or none, gives
     * DELIVERY.
     */
    @field:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    @field:Element(name = "ad", required = false)
    var address: RestaurantDataCheckoutLegacy.AddressLegacy? = null

    /**
     * Stays null without "rt", and then the converter builds no rating even when "rc" holds a
     * count.
     */
    @field:Element(name = "rt", required = false)
    var rating: Float? = null

    @field:Element(name = "rc", required = false)
    var ratingCount: Int = 0

    @field:ElementList(name = "cs", entry = "ci", required = false)
    var cuisineIds: List<Int>? = null

    @field:Element(name = "dos", required = false)
    var deliveryOpeningStatus: Int? = null

    @field:Element(name = "pos", required = false)
    var pickupOpeningStatus: Int? = null

    @field:Element(name = "not", required = false)
    var nextOpeningTime: String? = null

    /**
     * Besides being passed on, this amount picks which delivery cost range sets deliveryCosts in
     * the converter.
     */
    @field:Element(name = "ma", required = false)
    var minimumAmount: BigDecimal = BigDecimal.ZERO

    @field:ElementList(name = "dcr", entry = "co", required = false)
    var deliveryCostRanges: List<DeliveryCostRangeLegacy>? = null

    @field:Element(name = "ds", required = false)
    var discountPercentage: Int = 0

    /**
     * These flags are kept as numbers, and the converter treats only exactly 1 as true, so 2 is
     * false.
     */
    @field:Element(name = "nw", required = false)
    var isNew: Int = 0

    @field:Element(name = "sc", required = false)
    var stampCards: Int = 0

    @field:Element(name = "sx", required = false)
    var sodexo: Int = 0

    @field:Element(name = "din", required = false)
    var dineIn: Int = 0

    @field:Element(name = "ps", required = false)
    var polygonStatus: Int = 0

    @field:Element(name = "di", required = false)
    var distance: Double? = null
}
