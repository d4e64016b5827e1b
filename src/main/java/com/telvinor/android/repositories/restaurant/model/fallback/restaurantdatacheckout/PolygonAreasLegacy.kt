package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A district (delivery area found by coordinates) the restaurant delivers to: `<ppg><ai>id</ai></ppg>`.
 */
@Root(name = "ppg", strict = false)
class PolygonAreasLegacy {
    @field:Element(name = "ai", required = false)
    var areaId: String? = null
}
