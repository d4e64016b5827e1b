package com.telvinor.android.domain.tipping.payment

/**
 * A started tip payment: paid at once, or to be finished on a payment page. Both are identified by
 * the invoice key, with which the payment status is asked.
 */
sealed class TipPayment {
    abstract val invoiceKey: String

    data class DirectPayment(override val invoiceKey: String) : TipPayment()

    data class ByLink(override val invoiceKey: String, val url: String) : TipPayment()
}
