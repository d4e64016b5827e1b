/*
 * Binds one order of the order history XML to plain strings through Simple XML annotations. Each
 * property maps to a short element name, so the parser can create the object with the implicit
 * no-argument constructor and fill it field by field. Every element is optional and nullable, and
 * strict = false skips elements this class does not name, so a partial or extended entry still
 * parses.
 */
package com.telvinor.android.repositories.orderhistory.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One "or" entry of the "hi" response, with every value as sent. OrderHistoryPageResult checks the
 * required ones and converts dates, prices and coordinates.
 */
@Root(name = "or", strict = false)
internal class OrderHistoryItemResult {

    @field:Element(name = "id", required = false)
    var id: String? = null

    /**
     * "dd-MM-yyyy HH:mm" or "dd.MM.yyyy HH:mm".
     */
    @field:Element(name = "ot", required = false)
    var date: String? = null

    @field:Element(name = "ai", required = false)
    var addressId: String? = null

    /**
     * Kept as raw text, so a malformed amount does not stop the entry from parsing.
     */
    @field:Element(name = "tt", required = false)
    var price: String? = null

    @field:Element(name = "st", required = false)
    var streetName: String? = null

    @field:Element(name = "sn", required = false)
    var streetNumber: String? = null

    @field:Element(name = "pc", required = false)
    var postCode: String? = null

    @field:Element(name = "dai", required = false)
    var deliveryAreaId: String? = null

    @field:Element(name = "dan", required = false)
    var deliveryAreaName: String? = null

    @field:Element(name = "cit", required = false)
    var city: String? = null

    @field:Element(name = "on", required = false)
    var orderNumber: String? = null

    @field:Element(name = "rd", required = false)
    var restaurantId: String? = null

    @field:Element(name = "nm", required = false)
    var restaurantName: String? = null

    @field:Element(name = "ftr", required = false)
    var foodTrackerUrl: String? = null

    @field:Element(name = "lu", required = false)
    var restaurantLogo: String? = null

    @field:Element(name = "rla", required = false)
    var restaurantLatitude: String? = null

    @field:Element(name = "rln", required = false)
    var restaurantLongitude: String? = null

    @field:Element(name = "cla", required = false)
    var clLat: String? = null

    @field:Element(name = "cln", required = false)
    var clLng: String? = null

    /**
     * "0" delivery, "1" pickup.
     */
    @field:Element(name = "dm", required = false)
    var orderMode: String? = null

    /**
     * Only the identifying fields appear here, so the address, coordinates and URLs stay out of
     * log output.
     */
    override fun toString(): String =
        "OrderHistoryItemResult(id=$id, orderNumber=$orderNumber, date=$date, restaurantId=$restaurantId, orderMode=$orderMode)"
}
