package com.telvinor.android.orderdetails.uimodel

import java.math.BigDecimal

/**
 * What the tipping card of an order is built from: the placed order, or, for an order made just now
 * whose id is not known yet, the restaurant and the order information.
 */
sealed class TippingUiModel {

    abstract val orderTotal: BigDecimal
    abstract val orderNumber: String?

    data class OrderBased(
        val orderId: String,
        override val orderTotal: BigDecimal,
        override val orderNumber: String?
    ) : TippingUiModel()

    data class RestaurantBased(
        val restaurantId: String,
        val orderInformation: String?,
        override val orderTotal: BigDecimal,
        override val orderNumber: String?
    ) : TippingUiModel()
}
