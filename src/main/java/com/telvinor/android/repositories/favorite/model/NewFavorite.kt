/*
 * Holds one saved favorite as a Serializable data class, with defaults for polygon status,
 * coordinates and the time it was added.
 */
package com.telvinor.android.repositories.favorite.model

import com.telvinor.android.domain.config.model.DeliveryArea
import com.telvinor.android.domain.config.model.PolygonStatus
import java.io.Serializable

data class NewFavorite(
    val id: String,
    var name: String,
    val polygonStatus: Int = PolygonStatus.NO_POLYGON.type,
    var logoURL: String? = null,
    var address: String? = null,
    var postcode: String? = null,
    val currentFormattedAddress: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    var deliveryArea: DeliveryArea? = null,
    val country: String,
    var cuisines: String,
    val dateAdded: Long = System.currentTimeMillis()
) : Serializable {
    fun getCuisineIds(): List<Int> {
        // Entries that don't parse as Int are dropped, so "12,x,,7" gives [12, 7] and an empty
        // string gives an empty list.
        return cuisines.split(",").mapNotNull { it.toIntOrNull() }
    }
}
