package com.telvinor.android.deprecateddata

import com.telvinor.android.repositories.enums.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * The size a product was put in the basket with: its id, name, the order modes it can be ordered
 * for, and its prices.
 */
data class Size(
    val sizeid: String,
    val name: String,
    val orderMode: OrderMode,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal
) : Serializable {

    /**
     * The pickup price for pickup and dine-in, the delivery price otherwise.
     */
    fun getPrice(orderMode: OrderMode): BigDecimal =
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) pickupPrice else deliveryPrice
}
