/*
 * Holds one tipping payment option: its text, value and offered banks.
 */
package com.telvinor.android.core.tipping.model

data class TippingPaymentMethod(
    val text: String,
    val value: String,
    val banks: List<TippingBank>,
)
