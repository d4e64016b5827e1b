package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import java.math.BigDecimal

/**
 * What a restaurant charges for delivery to one location: its cost ranges (null when it sent none)
 * and the minimum order amount.
 */
data class DeliveryDetails(
    val deliveryCostRanges: List<DeliveryCostRange>?,
    val minimumOrderCost: BigDecimal
) : Serializable
