package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The "tip" element of the "od" response: the tip amount paid on the order and whether a tip was
 * paid ("1") or not ("0").
 */
@Root(name = "tip", strict = false)
class OrderDetailsTippingStatusResult {

    @field:Element(name = "am", required = false)
    var amount: BigDecimal? = null

    @field:Element(name = "pd", required = false)
    var paid: Int? = null

    /**
     * Null when the paid flag is missing; a missing amount counts as zero.
     */
    fun resolve(): OrderDetailsTippingStatus? {
        return OrderDetailsTippingStatus(
            tipAmount = amount ?: BigDecimal.ZERO,
            hasTipped = (paid ?: return null) == 1
        )
    }
}
