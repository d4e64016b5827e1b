package com.telvinor.android.model

/**
 * The dine-in details of an order at a restaurant: where the guest sits.
 */
data class DineInDetails(
    val restaurantId: String,
    val tableInfo: String?
)
