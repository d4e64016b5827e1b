/*
 * XML mapping of one category element of the menu answer, in which every element is optional.
 */
package com.telvinor.android.repositories.menu.model.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A category: `<ct><id/><nm/><ds/><im>image url</im><ps><pi>product id</pi>…</ps>
 * <ots><ot>…</ot></ots><oes><ot>…</ot></oes></ct>` with weekly order times and exception days
 * ([TimeWindowLegacy]).
 */
@Root(name = "ct", strict = false)
class CategoryLegacy {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "ds", required = false)
    var description: String? = null

    @field:Element(name = "im", required = false)
    var imagePath: String? = null

    /**
     * Starts as an empty list, so a category without a ps element has no products rather than
     * null.
     */
    @field:ElementList(name = "ps", entry = "pi", required = false)
    var productIds: List<String> = ArrayList()

    /**
     * Null when ots is absent. Both lists use ot entries but sit under different parents, ots and
     * oes.
     */
    @field:ElementList(name = "ots", entry = "ot", required = false)
    var orderTimes: List<TimeWindowLegacy>? = null

    @field:ElementList(name = "oes", entry = "ot", required = false)
    var orderExceptionTimes: List<TimeWindowLegacy>? = null
}
