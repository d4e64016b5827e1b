/*
 * Turns tipping payment methods into the form the tipping screen lists. It adds each method's
 * value parsed as an integer id and copies each bank's name and value. Methods keep their order.
 */
package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.core.tipping.model.ReadableTippingBank
import com.telvinor.android.core.tipping.model.ReadableTippingPaymentMethod
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import javax.inject.Inject

/**
 * A method whose value is not a payment method id is left out.
 */
class ReadableTippingPaymentsMapper @Inject constructor() {
    /**
     * Example: a value of " 12 " is trimmed and gives id 12, while "card" or "1.5" makes
     * toIntOrNull return null, and the early return drops that method from the result.
     */
    fun map(paymentMethods: List<TippingPaymentMethod>): List<ReadableTippingPaymentMethod> =
        paymentMethods.mapNotNull { method ->
            ReadableTippingPaymentMethod(
                text = method.text,
                value = method.value,
                paymentMethodId = method.value.trim().toIntOrNull() ?: return@mapNotNull null,
                banks = method.banks.map { ReadableTippingBank(it.text, it.value) }
            )
        }
}
