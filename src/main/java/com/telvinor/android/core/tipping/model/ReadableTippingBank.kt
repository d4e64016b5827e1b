package com.telvinor.android.core.tipping.model

/**
 * A bank as the tipping screen lists it.
 */
data class ReadableTippingBank(
    val text: String,
    val value: String,
)
