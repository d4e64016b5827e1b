package com.telvinor.android.analytics

import com.telvinor.android.repositories.payment.PaymentMethod
import javax.inject.Inject

/**
 * Names a payment method in events by its text key, e.g. 3 gives "ideal"; a method without a name
 * of its own is reported as cash.
 */
class AnalyticsPaymentMethodMapper @Inject constructor() {
    fun map(paymentMethodId: Int): AnalyticsPaymentMethod =
        AnalyticsPaymentMethod(PaymentMethod.getName(paymentMethodId).third)
}
