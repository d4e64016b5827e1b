package com.telvinor.android.repositories.orderdetails.model

import java.math.BigDecimal

/**
 * The tip given on an order so far, and whether one was paid.
 */
data class OrderDetailsTippingStatus(
    val tipAmount: BigDecimal,
    val hasTipped: Boolean
)
