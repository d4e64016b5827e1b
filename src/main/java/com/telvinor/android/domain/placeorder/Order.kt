/*
 * Holds a placed order's identifiers, tracking URLs, an optional payment status, an optional
 * delivery address and a referral value. Payment is a sealed hierarchy, so a when over it can
 * cover all three cases exhaustively. Each case exposes an invoice key, a payment method id and a
 * recurring-payment flag.
 */
package com.telvinor.android.domain.placeorder

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen

data class Order(
    val orderId: String?,
    val orderNumber: String,
    val orderInformation: String,
    val foodTrackerUrl: String,
    val foodTrackerShareUrl: String,
    val clientId: String,
    val adjustClientId: String,
    val restaurantId: String,
    val payment: PaymentStatus?,
    val deliveryAddress: DeliveryAddress?,
    val referral: OrderDetailsReferralScreen
) {
    sealed class PaymentStatus {
        abstract val invoiceKey: String?
        abstract val paymentMethodId: Int
        abstract val isSuccessfulRecurringPayment: Boolean

        data class GooglePayVerificationRequired(override val invoiceKey: String) : PaymentStatus() {
            /**
             * Fixed at 30 for this case, while the other two cases take the id from their
             * constructor.
             */
            override val paymentMethodId: Int = 30
            override val isSuccessfulRecurringPayment: Boolean = false
        }

        data class NoOnlinePaymentRequired(
            override val paymentMethodId: Int,
            override val isSuccessfulRecurringPayment: Boolean
        ) : PaymentStatus() {
            /**
             * Always null here, so this is the only case without an invoice key.
             */
            override val invoiceKey: String? = null
        }

        data class OnlinePaymentRequired(
            override val paymentMethodId: Int,
            override val isSuccessfulRecurringPayment: Boolean,
            override val invoiceKey: String,
            val paymentUrl: String,
            val useExternalBrowser: Boolean
        ) : PaymentStatus()
    }
}
