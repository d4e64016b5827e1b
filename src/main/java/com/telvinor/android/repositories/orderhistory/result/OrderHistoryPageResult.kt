/*
 * Maps the XML order history reply, rooted at element hi, onto an OrderHistoryPage. Simple XML
 * fills items from inline or entries and totalOrderCount from ct, ignoring unknown elements.
 * resolve then turns each raw entry into a typed ApiOrderHistoryItemResult, and logs and skips any
 * entry that fails to convert.
 */
package com.telvinor.android.repositories.orderhistory.result

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.parseDate
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryPage
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import java.math.BigDecimal
import java.text.SimpleDateFormat

@Root(name = "hi", strict = false)
internal class OrderHistoryPageResult : RequestResult() {

    /**
     * The or elements sit directly under hi. This is null when none are present, and resolve then
     * yields an empty list.
     */
    @field:ElementList(entry = "or", inline = true, required = false)
    internal var items: List<OrderHistoryItemResult>? = null

    /**
     * A missing ct becomes 0 in resolve.
     */
    @field:Element(name = "ct", required = false)
    internal var totalOrderCount: Int? = null

    fun resolve(): OrderHistoryPage {
        // Dash and dot separated forms, such as 05-03-2021 18:30 and 05.03.2021 18:30, are offered
        // to parseDate. Creating them on each call means no SimpleDateFormat instance is shared
        // between threads.
        val dateFormats = listOf(
            SimpleDateFormat("dd-MM-yyyy HH:mm"),
            SimpleDateFormat("dd.MM.yyyy HH:mm")
        )

        return OrderHistoryPage(
            totalOrderCount = totalOrderCount ?: 0,
            items = items?.map {
                // A missing required field, an unparsable date or a malformed price throws here
                // and lands in the catch, so one bad order cannot fail the whole page.
                try {
                    // Coordinates that are not valid numbers become null rather than failing.
                    // Order mode "0" means delivery, while "1" and any other value, including
                    // null, mean pickup.
                    ApiOrderHistoryItemResult(
                        id = checkNotNull(it.id),
                        date = checkNotNull(it.date?.let { date -> dateFormats.parseDate(date) }),
                        addressId = checkNotNull(it.addressId),
                        price = BigDecimal(checkNotNull(it.price)),
                        //Delivery fields
                        streetName = checkNotNull(it.streetName),
                        houseNumber = it.streetNumber,
                        postCode = it.postCode,
                        deliveryAreaId = it.deliveryAreaId,
                        deliveryAreaName = it.deliveryAreaName,
                        //Common
                        city = checkNotNull(it.city),
                        orderNumber = checkNotNull(it.orderNumber),
                        restaurantId = checkNotNull(it.restaurantId),
                        restaurantName = checkNotNull(it.restaurantName),
                        foodTrackerUrl = it.foodTrackerUrl,
                        restaurantLogo = checkNotNull(it.restaurantLogo),
                        restaurantLatitude = it.restaurantLatitude?.toDoubleOrNull(),
                        restaurantLongitude = it.restaurantLongitude?.toDoubleOrNull(),
                        clLat = it.clLat?.toDoubleOrNull(),
                        clLng = it.clLng?.toDoubleOrNull(),
                        orderMode = when (it.orderMode) {
                            "0" -> OrderMode.DELIVERY
                            "1" -> OrderMode.PICKUP
                            else -> OrderMode.PICKUP
                        }
                    )
                } catch (t: Throwable) {
                    // The raw entry is logged through its toString before the order is replaced by
                    // null in the mapped list.
                    TakeawayLog.log(IllegalStateException("Couldn't parse history order: $it"))
                    null
                }
            } ?: emptyList()
        )
    }
}
