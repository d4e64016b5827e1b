package com.telvinor.android.repositories.orderdetails.model

import java.math.BigDecimal

/**
 * One ordered product. totalPrice is the price of one product with its additions, so equal
 * entries can be counted and multiplied.
 */
data class OrderDetailsProduct(
    val productId: String,
    val productName: String,
    val totalPrice: BigDecimal,
    val remark: String?,
    val additions: List<OrderDetailsProductAddition>
)
