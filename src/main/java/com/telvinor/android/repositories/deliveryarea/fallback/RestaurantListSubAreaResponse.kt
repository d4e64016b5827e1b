package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A subarea of the searched delivery area, to choose from when the area is split:
 * `<sa><id>subarea id</id><nm>name</nm></sa>`.
 */
@Root(name = "sa", strict = false)
class RestaurantListSubAreaResponse {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    /**
     * The subarea of the delivery area [baseId]; null without an id or a name.
     */
    fun resolve(baseId: String): RestaurantListSubArea? {
        val subareaId = id?.takeIf { it.isNotBlank() } ?: return null
        val subareaName = name?.takeIf { it.isNotBlank() } ?: return null
        return RestaurantListSubArea(subareaId, subareaName, baseId)
    }
}
