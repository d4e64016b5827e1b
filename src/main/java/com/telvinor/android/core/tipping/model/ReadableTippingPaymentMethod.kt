package com.telvinor.android.core.tipping.model

/**
 * A payment method as the tipping screen lists it; [paymentMethodId] is its value as a number.
 */
data class ReadableTippingPaymentMethod(
    val text: String,
    val value: String,
    val paymentMethodId: Int,
    val banks: List<ReadableTippingBank>,
)
