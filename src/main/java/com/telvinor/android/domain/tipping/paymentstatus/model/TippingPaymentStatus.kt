package com.telvinor.android.domain.tipping.paymentstatus.model

/**
 * The state of a tip payment while it is polled.
 */
data class TippingPaymentStatus(val status: TippingPaymentStatusEnum)
