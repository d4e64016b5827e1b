package com.telvinor.android.core.cart

import com.telvinor.android.repositories.payment.PaymentMethod
import com.telvinor.android.repositories.payment.PaymentMethodAbstract

/**
 * Turns the restaurant's payment methods into the form the basket calculations take.
 */
object CartProductsConverter {

    @JvmStatic
    fun convertPaymentMethods(paymentMethods: Map<Int, PaymentMethodAbstract>?): List<PaymentMethod> =
        paymentMethods.orEmpty().values.map { PaymentMethod(it.id.toString(), it.costs, it.percentageCosts) }
}
