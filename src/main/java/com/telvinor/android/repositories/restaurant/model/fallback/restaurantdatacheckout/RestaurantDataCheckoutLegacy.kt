/*
 * Maps the `<rs>` XML of the restaurant data call onto fields with Simple XML: strict off ignores
 * unknown elements, and required off lets missing ones keep null or their defaults. Read-only
 * properties then turn these raw fields into app types: empty strings for missing text, an order
 * mode and flags from integer codes, an address, delivery areas, weekday time windows and payment
 * methods keyed by id. Each property builds a new value on every read.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.repositories.deliveryarea.Area
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.PolygonArea
import com.telvinor.android.repositories.deliveryarea.PostcodeArea
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.fallback.TimeWindowLegacy
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.restaurant.model.RestaurantAddress
import com.telvinor.android.repositories.restaurant.model.RestaurantPaymentMethod
import com.telvinor.android.repositories.time.TimeWindow
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.repositories.utils.HeadacheUtil
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A restaurant as the restaurant data call sends it (`<rs>`, see stubs/server/SCHEMA.md). The
 * properties below the parsed fields give the values RestaurantDataCheckoutLegacyConverter copies.
 */
@Root(name = "rs", strict = false)
class RestaurantDataCheckoutLegacy {
    @field:Element(name = "id", required = false)
    var restaurantId: String? = null

    @field:Element(name = "nm", required = false)
    var restaurantName: String? = null

    @field:Element(name = "fr", required = false)
    var franchise: String? = null

    @field:Element(name = "inf", required = false)
    var info: String? = null

    /**
     * Raw order method code; null when the element is missing, which orderMode maps to delivery.
     */
    @field:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    /**
     * Stays 0 when the element is missing, like the integer flags below.
     */
    @field:Element(name = "rt", required = false)
    var rating: Float = 0f

    @field:Element(name = "rc", required = false)
    var ratingCount: Int = 0

    @field:Element(name = "ad", required = false)
    var addressLegacy: AddressLegacy? = null

    @field:Element(name = "lu", required = false)
    var logoImageUrl: String? = null

    @field:Element(name = "hu", required = false)
    var headerImageUrl: String? = null

    @field:Element(name = "da", required = false)
    var deliveryAreasLegacy: DeliveryAreasLegacy? = null

    @field:ElementList(name = "dt", entry = "ot", required = false)
    var deliveryTimesLegacy: List<TimeWindowLegacy>? = null

    @field:ElementList(name = "pt", entry = "ot", required = false)
    var pickupTimesLegacy: List<TimeWindowLegacy>? = null

    @field:ElementList(name = "det", entry = "ot", required = false)
    var deliveryExceptionTimes: List<TimeWindowLegacy>? = null

    @field:ElementList(name = "pet", entry = "ot", required = false)
    var pickupExceptionTimes: List<TimeWindowLegacy>? = null

    @field:ElementList(name = "pms", entry = "pm", required = false)
    var paymentMethodsLegacy: List<PaymentMethodLegacy>? = null

    @field:Element(name = "tip", required = false)
    var tipping: Int = 0

    /**
     * Integer code that polygonStatus hands to PolygonStatus.getByType.
     */
    @field:Element(name = "ps", required = false)
    var polygonStatusType: Int = 0

    @field:Element(name = "di", required = false)
    var distance: Double? = null

    @field:Element(name = "ft", required = false)
    var foodTracker: Int = 0

    @field:Element(name = "ol", required = false)
    var online: Int = 0

    @field:Element(name = "sco", required = false)
    var tipsToCourier: Int = 0

    @field:Element(name = "pn", required = false)
    var productNotes: Int = 0

    @field:Element(name = "sm", required = false)
    var smileyId: String? = null

    /**
     * Nullable, so a missing element reaches OpeningStatus.fromCode as null rather than as a code.
     */
    @field:Element(name = "dos", required = false)
    var deliveryOpeningStatusCode: Int? = null

    @field:Element(name = "pos", required = false)
    var pickupOpeningStatusCode: Int? = null

    /**
     * Missing text becomes an empty string here, as it does for name and restaurantInfo.
     */
    val id: String
        get() = restaurantId.orEmpty()

    val name: String
        get() = restaurantName.orEmpty()

    val restaurantInfo: String
        get() = info.orEmpty()

    /**
     * 1 delivery, 2 delivery and pickup, 3 pickup; delivery for anything else.
     */
    val orderMode: OrderMode
        get() = when (orderMethod) {
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            else -> OrderMode.DELIVERY
        }

    /**
     * Always builds an address, even without `<ad>`: street and house number are joined with a
     * space, leaving out null or blank parts, so "Main St" and "12" give "Main St 12"; without the
     * element every text is empty and both coordinates are null.
     */
    val address: RestaurantAddress
        get() = addressLegacy.let {
            RestaurantAddress(
                street = listOfNotNull(it?.street, it?.houseNumber).filter { part -> part.isNotBlank() }.joinToString(" "),
                postcode = it?.postcode.orEmpty(),
                city = it?.city.orEmpty(),
                latitude = it?.latitude,
                longitude = it?.longitude
            )
        }

    /**
     * The restaurant's own polygons first, then the delivery area ids and districts it serves.
     */
    val deliveryAreas: List<Area>
        get() {
            // Without a `<da>` element there are no delivery areas at all, not even a postcode
            // area.
            val legacy = deliveryAreasLegacy ?: return emptyList()
            val areas = ArrayList<Area>()
            // Each custom polygon becomes its own PolygonArea, placed before the area built from
            // ids.
            legacy.getCustomPolygons()?.forEach { areas.add(PolygonArea(it)) }
            // Postcode ids and the ids of `<ppg>` districts are merged into one list; a district
            // without an `ai` element is dropped.
            val ids = legacy.areaTypesLegacy?.let { types ->
                types.postcodeAreas + types.polygonAreas.mapNotNull { it.areaId }
            }.orEmpty()
            // One PostcodeArea holds all the ids with the shared cost ranges and minimum amount,
            // and it is added only when at least one id exists.
            if (ids.isNotEmpty()) {
                val ranges: List<DeliveryCostRange> = try {
                    legacy.getRanges()
                } catch (e: UninitializedPropertyAccessException) {
                    emptyList()
                }
                areas.add(PostcodeArea(ids, ranges, legacy.minAmount))
            }
            return areas
        }

    /**
     * Keyed by the weekday value that HeadacheUtil.getCalendarByWS returns, in the order the
     * server lists the days.
     */
    val deliveryTimes: LinkedHashMap<Int, List<TimeWindow>>
        get() = convertWeekTimes(deliveryTimesLegacy)

    val pickupTimes: LinkedHashMap<Int, List<TimeWindow>>
        get() = convertWeekTimes(pickupTimesLegacy)

    /**
     * Keeps the server's order. A method without an id is skipped, and a repeated id replaces the
     * earlier entry's value while keeping its first position in the map.
     */
    val paymentMethods: LinkedHashMap<Int, PaymentMethodAbstract>
        get() = LinkedHashMap<Int, PaymentMethodAbstract>().apply {
            paymentMethodsLegacy?.forEach { legacy ->
                legacy.id?.let { id -> put(id, RestaurantPaymentMethod(id, legacy.costs, legacy.percentageCosts)) }
            }
        }

    /**
     * Only the value 1 means true, here and in the flags below; the default 0 and any other number
     * mean false.
     */
    val allowsTipping: Boolean
        get() = tipping == 1

    val polygonStatus: PolygonStatus
        get() = PolygonStatus.getByType(polygonStatusType)

    val hasFoodTracker: Boolean
        get() = foodTracker == 1

    val isOnline: Boolean
        get() = online == 1

    /**
     * 1 sends tips straight to the courier; any other value, including a missing element, leaves
     * them distributed by the restaurant.
     */
    val tipDistributionPolicy: TipDistributionPolicy
        get() = if (tipsToCourier == 1) TipDistributionPolicy.DIRECTLY_TO_COURIER else TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT

    val isProductNoteEnabled: Boolean
        get() = productNotes == 1

    val deliveryOpeningStatus: OpeningStatus?
        get() = OpeningStatus.fromCode(deliveryOpeningStatusCode)

    val pickupOpeningStatus: OpeningStatus?
        get() = OpeningStatus.fromCode(pickupOpeningStatusCode)

    /**
     * Weekdays with an unreadable number or time are left out.
     */
    private fun convertWeekTimes(times: List<TimeWindowLegacy>?): LinkedHashMap<Int, List<TimeWindow>> {
        val result = LinkedHashMap<Int, List<TimeWindow>>()
        // A new formatter is made for each call, because a SimpleDateFormat keeps parse state and
        // must not be shared between threads.
        val format = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        // An entry whose operatingDate is missing or not a whole number after trimming is skipped.
        times?.forEach { day ->
            val weekday = day.operatingDate?.trim()?.toIntOrNull()?.let { HeadacheUtil.getCalendarByWS(it) }
                ?: return@forEach
            // Entries that map to EVERY_DAY are skipped rather than copied onto each weekday.
            if (weekday == HeadacheUtil.EVERY_DAY) return@forEach
            try {
                // Times parse as "HH:mm:ss" onto a Calendar on the epoch date, so "11:30:00" gives
                // 11:30 on 1 January 1970 and only the time fields carry meaning. A missing start
                // or end parses the empty string, which throws ParseException and drops the whole
                // day.
                val windows = day.windows.orEmpty().map { holder ->
                    TimeWindow(
                        Calendar.getInstance().apply { time = format.parse(holder.startTime ?: "")!! },
                        Calendar.getInstance().apply { time = format.parse(holder.endTime ?: "")!! }
                    )
                }
                // A day with no windows gets no key, so a missing key and a day without order
                // times look the same.
                if (windows.isNotEmpty()) {
                    // A weekday listed twice keeps only the windows of its later entry.
                    result[weekday] = windows
                }
            } catch (e: ParseException) {
                // an unreadable day is left out
            }
        }
        return result
    }

    /**
     * `<ad><st>street</st><hn>house number</hn><pc>postcode</pc><ci>city</ci><la>lat</la><ln>lng</ln></ad>`
     */
    @Root(name = "ad", strict = false)
    class AddressLegacy {
        @field:Element(name = "st", required = false)
        var street: String? = null

        @field:Element(name = "hn", required = false)
        var houseNumber: String? = null

        @field:Element(name = "pc", required = false)
        var postcode: String? = null

        @field:Element(name = "ci", required = false)
        var city: String? = null

        /**
         * Both coordinates stay null when missing, which RestaurantAddress treats as an unknown
         * position.
         */
        @field:Element(name = "la", required = false)
        var latitude: Double? = null

        @field:Element(name = "ln", required = false)
        var longitude: Double? = null
    }

    /**
     * `<pm><id>method id</id><co>fixed costs</co><pco>percentage of the order</pco></pm>`
     */
    @Root(name = "pm", strict = false)
    class PaymentMethodLegacy {
        @field:Element(name = "id", required = false)
        var id: Int? = null

        /**
         * Both costs default to zero when their elements are missing, so a method with neither
         * `<co>` nor `<pco>` adds no cost.
         */
        @field:Element(name = "co", required = false)
        var costs: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "pco", required = false)
        var percentageCosts: BigDecimal = BigDecimal.ZERO
    }
}
