/*
 * XML mapping of one addon element. Every element is optional, so an absent one leaves its field
 * null, or 0 for xfm.
 */
package com.telvinor.android.repositories.menu.model.fallback

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * An addon: `<ad><id/><nm/><pc>delivery price</pc><tc>pickup price</tc><xfm>0|1</xfm><fai>…</fai></ad>`.
 */
@Root(name = "ad", strict = false)
class AdditionProductLegacy {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    @field:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    /**
     * A non-null Int, so an absent element leaves 0.
     */
    @field:Element(name = "xfm", required = false)
    var xfm: Int = 0

    /**
     * Nested food information element, null when absent.
     */
    @field:Element(name = "fai", required = false)
    var foodInformation: FoodInformationLegacy? = null
}
