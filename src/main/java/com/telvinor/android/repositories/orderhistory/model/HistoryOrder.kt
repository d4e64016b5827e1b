package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal
import java.util.Date

/**
 * An entry of the order history. Delivery and pickup orders carry the order; an entry whose data
 * could not be used is a HistoryWrongOrder.
 */
sealed class HistoryOrder {
    abstract val id: String
    abstract val orderNumber: String
    abstract val date: Date
    abstract val price: BigDecimal
    abstract val foodTrackerUrl: String?
    abstract val restaurantId: String
    abstract val restaurantName: String
    abstract val restaurantLogo: String
}

/**
 * A delivered order. Its address is the customer's.
 */
data class HistoryDeliveryOrder(
    override val id: String,
    override val orderNumber: String,
    override val date: Date,
    override val price: BigDecimal,
    override val foodTrackerUrl: String?,
    val addressId: String,
    val deliveryAreaId: String?,
    val deliveryAreaName: String?,
    val postcode: String?,
    override val restaurantId: String,
    override val restaurantName: String,
    val restaurantLogoUrl: String,
    val restaurantLatitude: Double?,
    val restaurantLongitude: Double?,
    val streetAddress: String,
    val city: String,
    val location: RestaurantListLocation
) : HistoryOrder() {
    override val restaurantLogo: String
        get() = restaurantLogoUrl

    val customerAddress: String
        get() = streetAddress

    val customerCity: String
        get() = city

    val customerLocation: RestaurantListLocation?
        get() = location
}

/**
 * A pickup or dine-in order. Its address is the restaurant's.
 */
data class HistoryPickupOrder(
    override val id: String,
    override val orderNumber: String,
    override val date: Date,
    override val price: BigDecimal,
    override val foodTrackerUrl: String?,
    val addressId: String,
    val deliveryAreaId: String?,
    val deliveryAreaName: String?,
    val postcode: String?,
    override val restaurantId: String,
    override val restaurantName: String,
    val restaurantLogoUrl: String,
    val restaurantLatitude: Double?,
    val restaurantLongitude: Double?,
    val streetAddress: String,
    val city: String,
    val location: RestaurantListLocation,
    val isOrderDineIn: Boolean
) : HistoryOrder() {
    override val restaurantLogo: String
        get() = restaurantLogoUrl

    val restaurantAddress: String
        get() = streetAddress
}

/**
 * An entry that could not be parsed or placed. It has no order data of its own.
 */
class HistoryWrongOrder : HistoryOrder() {
    override val id: String = ""
    override val orderNumber: String = ""
    override val date: Date = Date(0)
    override val price: BigDecimal = BigDecimal.ZERO
    override val foodTrackerUrl: String? = null
    override val restaurantId: String = ""
    override val restaurantName: String = ""
    override val restaurantLogo: String = ""
}
