package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import java.math.BigDecimal

/**
 * The delivery cost for orders from [minimumOrderValue] up to [maximumOrderValue]; a maximum of 0
 * means no upper bound.
 */
data class DeliveryCostRange(
    val minimumOrderValue: BigDecimal,
    val maximumOrderValue: BigDecimal,
    val deliveryCost: BigDecimal
) : Serializable {

    /**
     * Whether an order of [amount] falls in this range (the minimum included, the maximum not).
     */
    fun contains(amount: BigDecimal): Boolean =
        amount >= minimumOrderValue &&
            (maximumOrderValue.compareTo(BigDecimal.ZERO) == 0 || amount < maximumOrderValue)
}
