/*
 * One order from the order history with its date, price and coordinates already converted to typed
 * values. Delivery address parts, tracker link and location fields may be null, and the rest are
 * required.
 */
package com.telvinor.android.repositories.orderhistory.result

import com.telvinor.android.repositories.enums.OrderMode
import java.math.BigDecimal
import java.util.Date

/**
 * OrderHistoryPageResult.resolve builds each instance, and drops the order instead when a required
 * field is missing.
 */
class ApiOrderHistoryItemResult(
    val date: Date,
    val id: String,
    val addressId: String,
    //Delivery fields
    val streetName: String,
    val houseNumber: String? = null,
    val postCode: String? = null,
    val deliveryAreaId: String? = null,
    val deliveryAreaName: String? = null,
    //Common fields
    val city: String,
    val orderNumber: String,
    val restaurantId: String,
    val restaurantName: String,
    val price: BigDecimal,
    val foodTrackerUrl: String? = null,
    val restaurantLogo: String,
    val restaurantLatitude: Double?,
    val restaurantLongitude: Double?,
    val clLat: Double? = null,
    val clLng: Double? = null,
    val orderMode: OrderMode
)
