package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.deliveryarea.Area
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.time.Availability
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.io.Serializable
import java.util.Calendar

/**
 * A restaurant with the details its menu page and the checkout need. [rating] runs from 0 to 10.
 *
 * Opening: the order times in [availability] decide; a restaurant whose data has no order times
 * at all follows the opening status the server sent ([updateOpeningStatus]).
 */
class Restaurant(
    val id: String,
    val orderMode: OrderMode,
    val name: String,
    val franchise: String?,
    val restaurantInfo: String,
    val rating: Float,
    val ratingCount: Int,
    val address: RestaurantAddress,
    val logoImageUrl: String?,
    val headerImageUrl: String?,
    val deliveryAreas: List<Area>,
    val availability: Availability,
    val paymentMethods: LinkedHashMap<Int, PaymentMethodAbstract>,
    val allowsTipping: Boolean,
    val polygonStatus: PolygonStatus,
    val distance: Double?,
    val hasFoodTracker: Boolean,
    val isOnline: Boolean,
    val tipDistributionPolicy: TipDistributionPolicy,
    val isProductNoteEnabled: Boolean,
    val smileyId: String?
) : Serializable {

    var deliveryOpeningStatus: OpeningStatus? = null
        private set

    var pickupOpeningStatus: OpeningStatus? = null
        private set

    /**
     * Possible order times already worked out, by order mode and minute.
     */
    @Transient
    private var orderTimesCache: MutableMap<String, LinkedHashMap<String, Long>>? = null

    /**
     * The rating as stars, 0 to 5.
     */
    val ratingStars: Float
        get() = rating / 2f

    fun updateOpeningStatus(deliveryOpeningStatus: OpeningStatus?, pickupOpeningStatus: OpeningStatus?) {
        this.deliveryOpeningStatus = deliveryOpeningStatus
        this.pickupOpeningStatus = pickupOpeningStatus
        clearCache()
    }

    /**
     * Drops the order times worked out so far, so they are computed again from the current time.
     */
    fun clearCache() {
        orderTimesCache = null
    }

    fun getOpeningStatus(orderMode: OrderMode): OpeningStatus? =
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) pickupOpeningStatus else deliveryOpeningStatus

    fun hasPaymentMethod(paymentMethodId: Int): Boolean = paymentMethods.containsKey(paymentMethodId)

    fun getFormattedAddress(shouldUppercase: Boolean): String = address.getFormattedAddress(shouldUppercase)

    /**
     * The delivery costs and minimum order amount for [selectedLocation]: those of the first of the
     * restaurant's areas that contains it; null when none does or there is no location.
     */
    fun getDeliveryDetails(selectedLocation: SelectedLocation?): DeliveryDetails? {
        val location = selectedLocation ?: return null
        return deliveryAreas.firstOrNull { it.contains(location) }?.toDeliveryDetails(location.deliveryAreaId)
    }

    /**
     * Whether orders for [orderMode] can be placed for right away at [now].
     */
    fun isOpen(now: Calendar, orderMode: OrderMode): Boolean =
        if (availability.isEmpty) {
            getOpeningStatus(orderMode) == OpeningStatus.OPEN
        } else {
            availability.isAvailable(now, orderMode)
        }

    /**
     * Not open at [now], but open later that day, so orders can be placed ahead.
     */
    fun isPreorder(now: Calendar, orderMode: OrderMode): Boolean =
        if (availability.isEmpty) {
            getOpeningStatus(orderMode) == OpeningStatus.PREORDER
        } else {
            !isOpen(now, orderMode) && availability.hasWindowLaterToday(now, orderMode)
        }

    fun isClosed(now: Calendar, orderMode: OrderMode): Boolean = !isOpen(now, orderMode) && !isPreorder(now, orderMode)

    /**
     * "HH:mm" of the next opening on [now]'s day, for a restaurant taking preorders; null if none.
     */
    fun getPreorderOpeningTime(now: Calendar, orderMode: OrderMode): String? =
        availability.getNextOpeningTime(now, orderMode)?.let {
            String.format(java.util.Locale.ENGLISH, "%02d:%02d", it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE))
        }

    /**
     * The order times of [day] for [orderMode] as "HH:mm" pairs, empty when closed that day.
     */
    fun getOpeningTimes(day: Calendar, orderMode: OrderMode): List<Pair<String, String>> =
        availability.getOpeningTimes(day, orderMode)

    /**
     * The times later on [now]'s day an order can be placed for, every 15 minutes, starting
     * [ORDER_LEAD_MINUTES] after [now]: "HH:mm" to the time in milliseconds.
     */
    fun getPossibleOrderTimes(now: Calendar, orderMode: OrderMode): LinkedHashMap<String, Long> {
        val key = "${orderMode.name}:${now.get(Calendar.YEAR)}:${now.get(Calendar.DAY_OF_YEAR)}:" +
            "${now.get(Calendar.HOUR_OF_DAY)}:${now.get(Calendar.MINUTE)}"
        val cache = orderTimesCache ?: mutableMapOf<String, LinkedHashMap<String, Long>>().also { orderTimesCache = it }
        return cache.getOrPut(key) {
            val earliest = (now.clone() as Calendar).apply { add(Calendar.MINUTE, ORDER_LEAD_MINUTES) }
            if (earliest.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
                LinkedHashMap()
            } else {
                availability.getOrderTimes(earliest, orderMode, ORDER_TIME_STEP_MINUTES)
            }
        }
    }

    companion object {
        private const val serialVersionUID = 1L
        const val ORDER_LEAD_MINUTES = 30
        const val ORDER_TIME_STEP_MINUTES = 15
    }
}
