package com.telvinor.android.ui.widget.model

/**
 * A product order line that adds side dishes, a comment and a quantity to the name and price.
 */
data class ProductOrderItem(
    override val name: String,
    override val price: String?,
    val sidedishes: String?,
    val comment: String?,
    val quantity: Int
) : OrderItem()
