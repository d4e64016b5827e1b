package com.telvinor.android.repositories.orderdetails.model

import java.math.BigDecimal

/**
 * A side dish or option chosen for an ordered product.
 */
data class OrderDetailsProductAddition(
    val choiceId: String,
    val name: String,
    val price: BigDecimal
)
