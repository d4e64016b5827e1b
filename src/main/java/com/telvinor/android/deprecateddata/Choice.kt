package com.telvinor.android.deprecateddata

import com.telvinor.android.repositories.enums.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * An addon chosen with a product in the basket. [isExcludedFromMinimum] is the menu's flag for an
 * addon that does not count toward the minimum order value.
 */
data class Choice(
    val choiceID: String,
    val name: String,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val isExcludedFromMinimum: Boolean
) : Serializable {

    fun getPrice(orderMode: OrderMode): BigDecimal =
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) pickupPrice else deliveryPrice
}
