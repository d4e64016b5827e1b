package com.telvinor.android.analytics

import com.telvinor.android.repositories.enums.OrderMode
import javax.inject.Inject

/**
 * The delivery type events report for an order mode.
 */
class AnalyticsDeliveryTypeMapper @Inject constructor() {

    /**
     * [NOT_KNOWN] while the screen has not loaded the order mode yet.
     */
    fun map(orderMode: OrderMode?): String = when (orderMode) {
        null -> NOT_KNOWN
        OrderMode.DELIVERY -> DELIVERY
        OrderMode.PICKUP -> PICKUP
        OrderMode.DELIVERY_AND_PICKUP -> DELIVERY_AND_PICKUP
        OrderMode.DINE_IN -> DINE_IN
    }

    companion object {
        const val DELIVERY = "Delivery"
        const val PICKUP = "Pickup"
        const val DELIVERY_AND_PICKUP = "Delivery and Pickup"
        const val DINE_IN = "Dine In"
        const val NOT_KNOWN = "-"
    }
}
