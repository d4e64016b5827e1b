/*
 * Simple XML holder for one delivery cost range. With strict off, extra elements are ignored, and
 * each amount stays BigDecimal zero when its element is missing, so a missing `to` reads the same
 * as no upper limit.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One delivery cost range: `<fr>from amount</fr><to>up to amount, 0 for no limit</to><dc>cost</dc>`.
 */
@Root(strict = false)
class DeliveryCostRangeLegacy {
    @field:Element(name = "fr", required = false)
    var from: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "to", required = false)
    var to: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "dc", required = false)
    var cost: BigDecimal = BigDecimal.ZERO
}
