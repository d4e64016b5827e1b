package com.telvinor.android.tipping

import java.io.Serializable
import java.math.BigDecimal

/**
 * What the tipping card works on: an order of the history, or an order placed just now (known by
 * its restaurant and order information). [tipDriverPaymentReturnUrl] is where the payment page
 * returns to; [isGooglePlayServicesEnabled] whether the device can pay with Google Pay.
 */
sealed class TipDriverArguments : Serializable {
    abstract val orderTotal: BigDecimal
    abstract val tipDriverPaymentReturnUrl: String
    abstract val isGooglePlayServicesEnabled: Boolean
    abstract val orderNumber: String?

    val orderAmount: BigDecimal
        get() = orderTotal

    val returnUrl: String
        get() = tipDriverPaymentReturnUrl

    val googlePaySupportedDevice: Boolean
        get() = isGooglePlayServicesEnabled

    data class OrderBased(
        val orderId: String,
        override val orderTotal: BigDecimal,
        override val tipDriverPaymentReturnUrl: String,
        override val isGooglePlayServicesEnabled: Boolean,
        override val orderNumber: String?
    ) : TipDriverArguments()

    data class RestaurantBased(
        val restaurantId: String,
        val orderInformation: String,
        override val orderTotal: BigDecimal,
        override val tipDriverPaymentReturnUrl: String,
        override val isGooglePlayServicesEnabled: Boolean,
        override val orderNumber: String?
    ) : TipDriverArguments()
}
