package com.telvinor.android.domain.checkoutform.deliveryaddress

/**
 * The postcode as one free-text string.
 */
data class Postcode(
    val text: String
)
