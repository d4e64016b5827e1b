/*
 * Holds a sub-area's id and name plus the id of its parent area.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

data class RestaurantListSubArea(
    val id: String,
    val name: String,
    val parentAreaId: String
)
