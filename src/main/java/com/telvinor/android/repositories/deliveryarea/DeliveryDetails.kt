package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import java.math.BigDecimal

/**
 * What a restaurant charges for delivery to one location: its cost ranges (null when it sent none),
 * the minimum order amount, and the delivery area id of the location.
 */
data class DeliveryDetails @JvmOverloads constructor(
    val deliveryCostRanges: List<DeliveryCostRange>?,
    val minimumOrderCost: BigDecimal,
    val deliveryAreaId: String? = null
) : Serializable
