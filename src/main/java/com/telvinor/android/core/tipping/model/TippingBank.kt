package com.telvinor.android.core.tipping.model

/**
 * A bank a tip can be paid through: its name and the value the payment call takes.
 */
data class TippingBank(
    val text: String,
    val value: String,
)
