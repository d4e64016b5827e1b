package com.telvinor.android.repositories.tipping.mapper

import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData
import javax.inject.Inject

/**
 * A payment link means the tip is finished on that page; without one it was paid at once. Null
 * when the answer has no invoice key.
 */
class TippingPlacePaymentMapper @Inject constructor() {

    fun map(data: TippingPlacePaymentData): TipPayment? {
        val invoiceKey = data.invoiceKey?.takeIf { it.isNotBlank() } ?: return null
        val link = data.paymentLink?.takeIf { it.isNotBlank() }
        return if (link != null) TipPayment.ByLink(invoiceKey, link) else TipPayment.DirectPayment(invoiceKey)
    }
}
