package com.telvinor.android.repositories.payment

import java.io.Serializable
import java.math.BigDecimal

/**
 * A payment method a restaurant accepts, with the transaction costs it charges: a fixed amount
 * plus a percentage of the order total.
 */
abstract class PaymentMethodAbstract : Serializable {
    abstract val id: Int
    abstract val costs: BigDecimal
    abstract val percentageCosts: BigDecimal
}
