package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import java.math.BigDecimal

/**
 * A restaurant's own delivery polygon with its cost ranges and minimum order amount. The polygon is
 * written as "lat,lng" corners separated by ";", for example "52.37,4.88;52.38,4.91;52.36,4.92".
 */
data class Polygon(
    val polygonString: String,
    val ranges: List<DeliveryCostRange>,
    val minAmount: BigDecimal
) : Serializable {

    /**
     * The corners as latitude to longitude pairs; unreadable corners are left out.
     */
    val corners: List<Pair<Double, Double>>
        get() = polygonString.split(";").mapNotNull { corner ->
            val parts = corner.split(",")
            val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull()
            val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull()
            if (lat != null && lng != null) lat to lng else null
        }

    /**
     * Whether the point lies inside the polygon (even-odd rule); a polygon of fewer than three
     * corners contains nothing.
     */
    fun contains(latitude: Double, longitude: Double): Boolean {
        val points = corners
        if (points.size < 3) return false
        var inside = false
        var j = points.size - 1
        for (i in points.indices) {
            val (latI, lngI) = points[i]
            val (latJ, lngJ) = points[j]
            if ((lngI > longitude) != (lngJ > longitude) &&
                latitude < (latJ - latI) * (longitude - lngI) / (lngJ - lngI) + latI
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
