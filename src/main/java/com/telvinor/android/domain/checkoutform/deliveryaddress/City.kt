package com.telvinor.android.domain.checkoutform.deliveryaddress

/**
 * The city as one free-text string.
 */
data class City(
    val text: String
)
