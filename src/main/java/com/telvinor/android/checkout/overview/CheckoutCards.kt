package com.telvinor.android.checkout.overview

import com.telvinor.android.repositories.enums.OrderMode

/**
 * The pickup address card: shown ([visible]) with the restaurant's [address].
 */
data class RestaurantAddressCard(val visible: Boolean, val address: String)

/**
 * The card of the address and personal details: its summary, the order mode it is for and whether
 * the form is complete.
 */
data class FormCard(val description: String, val orderMode: OrderMode, val isValid: Boolean)

/**
 * A product of the basket that can't be ordered for the chosen time, and when it can be.
 */
data class ProductNotAvailableForTime(val productName: String, val timePeriod: String)
