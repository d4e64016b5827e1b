package com.telvinor.android.repositories.tipping.parameters

import com.telvinor.android.repositories.payment.GooglePayRequestData
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * A tip to pay: who pays it, for which order, how much (in cents) and by which payment method.
 * orderIdOrOrderInformation holds the order id or, for an order placed just now, its order
 * information, as orderIdType says.
 */
data class TippingPlacePaymentParameters(
    val email: String,
    val tokenOrClientId: String,
    val internalCountryCode: String,
    val siteCode: String,
    val orderIdOrOrderInformation: String,
    val orderIdType: OrderIdType,
    val paymentMethodId: String,
    val returnUrl: String,
    val tippingCents: Int,
    val bankId: String?,
    val useCustomerId: Boolean,
    val googlePayData: GooglePayRequestData?
) : IRequestParameters {

    enum class OrderIdType {
        ORDER_ID,
        ORDER_INFORMATION
    }
}
