/*
 * XML mapping of one discount element, with getters that turn its raw codes into the model's
 * calculation type, order mode and product id groups. Absent numbers fall back to 0 or
 * BigDecimal.ZERO. Of the numeric and list fields, only ct, ah and pgs can be null.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountCalculationType
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A discount: `<dc><id/><nm/><ds/><tp>1 product | 2 nth | 3 combination | 4 order</tp>
 * <ct>1 percentage | 2 amount | 3 special price</ct><pct/><am/><pr/><ca>addons count 0|1</ca>
 * <ah>1|2|3</ah><wd>weekday 1-7, 0 every day</wd><pgs><pg><pi>product id</pi>…</pg>…</pgs>
 * <pn>nth</pn><rp>repeat 0|1</rp><ma>minimum order amount</ma></dc>`.
 */
@Root(name = "dc", strict = false)
class DiscountLegacy {
    @field:Element(name = "id", required = false)
    var id: String = ""

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "ds", required = false)
    var description: String? = null

    /**
     * 0 when tp is absent, which matches none of the types 1 to 4.
     */
    @field:Element(name = "tp", required = false)
    var type: Int = 0

    /**
     * Kept nullable so fromCode gets null for an absent ct and calculationType falls back to
     * percentage.
     */
    @field:Element(name = "ct", required = false)
    var calculationTypeCode: Int? = null

    @field:Element(name = "pct", required = false)
    var percentage: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "am", required = false)
    var amount: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "pr", required = false)
    var price: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "ca", required = false)
    var calculateAdditions: Int = 0

    @field:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    @field:Element(name = "wd", required = false)
    var weekday: Int = 0

    @field:ElementList(name = "pgs", entry = "pg", required = false)
    var productGroupsLegacy: List<ProductIdGroupLegacy>? = null

    @field:Element(name = "pn", required = false)
    var productNumber: Int = 0

    @field:Element(name = "rp", required = false)
    var repeat: Int = 0

    @field:Element(name = "ma", required = false)
    var minimumAmount: BigDecimal = BigDecimal.ZERO

    /**
     * A percentage for an unknown code.
     */
    val calculationType: DiscountCalculationType
        get() = DiscountCalculationType.fromCode(calculationTypeCode) ?: DiscountCalculationType.PERCENTAGE

    /**
     * 1 delivery, 3 pickup, delivery and pickup for anything else.
     */
    val orderMode: OrderMode
        get() = when (orderMethod) {
            // For example, an ah of 2, or no ah at all, falls to the else branch and gives
            // delivery and pickup.
            1 -> OrderMode.DELIVERY
            3 -> OrderMode.PICKUP
            else -> OrderMode.DELIVERY_AND_PICKUP
        }

    /**
     * Null when the discount names no products.
     */
    val productIdGroups: List<List<String>>?
        get() = productGroupsLegacy?.map { it.productIds }?.takeIf { it.isNotEmpty() }

    /**
     * One pg element, whose pi entries are inline, directly under pg, with no wrapping list
     * element.
     */
    @Root(name = "pg", strict = false)
    class ProductIdGroupLegacy {
        /**
         * Empty list by default, so an empty pg gives an empty group, not null, and
         * productIdGroups still keeps that group.
         */
        @field:ElementList(entry = "pi", inline = true, required = false)
        var productIds: List<String> = ArrayList()
    }
}
