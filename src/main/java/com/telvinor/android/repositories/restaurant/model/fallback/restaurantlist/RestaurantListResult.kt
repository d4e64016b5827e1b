/*
 * Simple XML model of the whole list answer. It inherits the error and emergency notice fields of
 * RequestResult, so one parse yields the searched location, raw restaurant entries, subareas and
 * an optional banner. Each restaurant still needs RestaurantListItemLegacyConverter to become
 * usable.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubAreaResponse
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The answer of "getrestaurants": `<rl><sl>searched location</sl><ris><ri>…</ri>…</ris>
 * <sas><sa>…</sa>…</sas><bm>banner</bm></rl>` (see stubs/server/SCHEMA.md).
 */
@Root(name = "rl", strict = false)
class RestaurantListResult : RequestResult() {
    /**
     * Null when the answer has no "sl".
     */
    @field:Element(name = "sl", required = false)
    var searchedLocation: SearchedLocationLegacy? = null

    /**
     * The list sits inside a "ris" wrapper, with each entry in "ri". A missing wrapper leaves this
     * null, not empty.
     */
    @field:ElementList(name = "ris", entry = "ri", required = false)
    var restaurants: List<RestaurantListItemLegacy>? = null

    /**
     * Wrapped the same way, in "sas" with "sa" entries.
     */
    @field:ElementList(name = "sas", entry = "sa", required = false)
    var subareas: List<RestaurantListSubAreaResponse>? = null

    @field:Element(name = "bm", required = false)
    var bannerMessage: BannerMessageLegacy? = null

    /**
     * `<sl><st>street</st><ci>city</ci><dai>delivery area id</dai></sl>`
     */
    @Root(name = "sl", strict = false)
    class SearchedLocationLegacy {
        @field:Element(name = "st", required = false)
        var street: String? = null

        @field:Element(name = "ci", required = false)
        var city: String? = null

        @field:Element(name = "dai", required = false)
        var deliveryAreaId: String? = null
    }

    /**
     * `<bm><id>banner id</id><tx>text</tx><ah>1 delivery | 3 pickup, absent for all</ah><lk>link</lk></bm>`
     */
    @Root(name = "bm", strict = false)
    class BannerMessageLegacy {
        @field:Element(name = "id", required = false)
        var id: String? = null

        @field:Element(name = "tx", required = false)
        var text: String? = null

        /**
         * Uses the same element name as a restaurant's orderMethod, but here only 1 and 3 are
         * listed, with no combined code.
         */
        @field:Element(name = "ah", required = false)
        var orderMethod: Int? = null

        @field:Element(name = "lk", required = false)
        var link: String? = null
    }
}
