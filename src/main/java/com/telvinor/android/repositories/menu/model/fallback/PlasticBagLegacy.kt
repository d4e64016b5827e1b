/*
 * Simple XML fills the nullable fields from a "pb" element, and orderMode turns the numeric "ah"
 * code into an OrderMode.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.enums.OrderMode
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The bag added to orders: `<pb><id/><nm/><ds/><pc>delivery price</pc><tc>pickup price</tc><ah>1|2|3</ah></pb>`.
 */
@Root(name = "pb", strict = false)
class PlasticBagLegacy {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "ds", required = false)
    var description: String? = null

    /**
     * Both prices stay null when their element is absent; nothing here falls back to zero.
     */
    @field:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    @field:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    /**
     * Raw code as sent; read orderMode instead, which maps an absent or unknown code to null.
     */
    @field:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    /**
     * 1 delivery, 2 both, 3 pickup; null for anything else.
     */
    val orderMode: OrderMode?
        get() = when (orderMethod) {
            1 -> OrderMode.DELIVERY
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            else -> null
        }
}
