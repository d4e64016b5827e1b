package com.telvinor.android.repositories.deliveryarea

import com.telvinor.android.domain.config.model.SelectedLocation
import java.io.Serializable
import java.math.BigDecimal

/**
 * A part of a restaurant's delivery area with its cost ranges and minimum order amount: a set of
 * delivery area ids ([PostcodeArea]) or a polygon ([PolygonArea]).
 */
abstract class Area : Serializable {
    abstract val deliveryCostRanges: List<DeliveryCostRange>
    abstract val minimumOrderCost: BigDecimal

    abstract fun contains(location: SelectedLocation): Boolean

    fun toDeliveryDetails(deliveryAreaId: String?): DeliveryDetails =
        DeliveryDetails(deliveryCostRanges, minimumOrderCost, deliveryAreaId)
}

/**
 * Delivery to the listed delivery area ids (postcode areas or districts); a subarea counts through
 * its own id or its parent's.
 */
data class PostcodeArea(
    val deliveryAreaIds: List<String>,
    override val deliveryCostRanges: List<DeliveryCostRange>,
    override val minimumOrderCost: BigDecimal
) : Area() {
    override fun contains(location: SelectedLocation): Boolean =
        deliveryAreaIds.any { id ->
            id.equals(location.deliveryAreaId, true) ||
                (location is SelectedLocation.Subarea && id.equals(location.parentDeliveryAreaId, true))
        }
}

/**
 * Delivery inside a polygon; a location without coordinates is never inside.
 */
data class PolygonArea(
    val polygon: Polygon
) : Area() {
    override val deliveryCostRanges: List<DeliveryCostRange>
        get() = polygon.ranges

    override val minimumOrderCost: BigDecimal
        get() = polygon.minAmount

    override fun contains(location: SelectedLocation): Boolean {
        val lat = location.latitude ?: return false
        val lng = location.longitude ?: return false
        return polygon.contains(lat, lng)
    }
}
