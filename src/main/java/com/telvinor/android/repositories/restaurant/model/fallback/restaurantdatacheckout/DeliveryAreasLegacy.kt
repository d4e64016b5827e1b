/*
 * Maps the "da" XML element, read by the Simple XML framework, onto delivery-area models. Cost
 * ranges and custom polygons are held as legacy lists and converted only when requested, both
 * through the same range mapper. Custom polygons that lack a shape string or cost ranges are
 * dropped rather than failing the conversion.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.Polygon
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.DeliveryCostRangeLegacy

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "da", strict = false)
class DeliveryAreasLegacy {

    /**
     * getRanges reads this lateinit list directly, so the parser must have set it before that
     * call.
     */
    @field:ElementList(entry = "co", inline = true, required = false)
    internal lateinit var rangesData: List<DeliveryCostRangeLegacy>

    @field:Element(name = "pc", required = false)
    var areaTypesLegacy: AreaTypesLegacy? = null

    @field:Element(name = "ma", required = false)
    var minAmount: BigDecimal = BigDecimal.ZERO

    /**
     * Nullable, so getCustomPolygons treats a missing "pls" list the same as an empty one.
     */
    @field:ElementList(entry = "pls", inline = true, required = false)
    internal var customPolygonsData: List<PolygonLegacy>? = null

    fun getRanges(): List<DeliveryCostRange> {
        return parseDeliveryCost(rangesData)
    }

    fun getCustomPolygons(): List<Polygon>? {
        val customPolygons = ArrayList<Polygon>()
        customPolygonsData?.let {
            for (poly in it) {
                // runCatching turns an unset lateinit field, left unset when its element was
                // absent, into null instead of an exception.
                val polygonString = runCatching { poly.polygonString }.getOrNull()
                val ranges = runCatching { poly.ranges }.getOrNull()
                val polygonMinAmount = poly.minAmount

                // Any missing piece skips only this polygon; the remaining entries are still
                // converted.
                if (polygonString == null || ranges == null || polygonMinAmount == null) {
                    continue
                }

                val parsedRanges = parseDeliveryCost(ranges)
                val customPolygon = Polygon(polygonString, parsedRanges, polygonMinAmount)
                customPolygons.add(customPolygon)
            }
        }
        // Returns null, not an empty list, when there is no polygon data or every entry was
        // skipped.
        return if (customPolygons.isEmpty()) null else customPolygons
    }

    private fun parseDeliveryCost(deliveryCostRanges: List<DeliveryCostRangeLegacy>): List<DeliveryCostRange> {
        // Each legacy range is mapped field for field: from, to and cost, in that order.
        return deliveryCostRanges.map { DeliveryCostRange(it.from, it.to, it.cost) }
    }

    /**
     * Holds the "pp" and "ppg" entries; both lists stay empty when their elements are absent.
     */
    class AreaTypesLegacy {
        @field:ElementList(entry = "pp", inline = true, required = false)
        var postcodeAreas: List<String> = ArrayList()

        @field:ElementList(entry = "ppg", inline = true, required = false)
        var polygonAreas: List<PolygonAreasLegacy> = ArrayList()
    }

    /**
     * One "pls" entry; getCustomPolygons reads its lateinit fields through runCatching.
     */
    class PolygonLegacy {
        @field:Element(name = "pl", required = false)
        lateinit var polygonString: String

        @field:ElementList(entry = "pco", inline = true, required = false)
        lateinit var ranges: List<DeliveryCostRangeLegacy>

        @field:Element(name = "pma", required = false)
        var minAmount: BigDecimal = BigDecimal.ZERO
    }
}
