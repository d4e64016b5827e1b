package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.repositories.enums.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * A bag the restaurant adds to orders of [orderMode] at a price.
 */
data class PlasticBag(
    val id: String,
    val name: String,
    val description: String?,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val orderMode: OrderMode
) : Serializable {

    fun getPrice(orderMode: OrderMode): BigDecimal =
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) pickupPrice else deliveryPrice

    /**
     * Whether the bag goes with orders of [orderMode].
     */
    fun appliesTo(orderMode: OrderMode): Boolean = orderMode.supports(this.orderMode)
}
