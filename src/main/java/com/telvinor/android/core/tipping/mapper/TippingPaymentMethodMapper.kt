/*
 * Maps the payment methods response into TippingPaymentMethod models and gives an empty list when
 * the response has none. A method that lacks its text or value is dropped together with its banks.
 * Inside a kept method, a bank that lacks either field is dropped on its own. Order is kept.
 */
package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.core.tipping.model.TippingBank
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.repositories.tipping.result.TippingPaymentMethodsResult
import javax.inject.Inject

/**
 * Methods and banks without a name or value are left out.
 */
class TippingPaymentMethodMapper @Inject constructor() {
    /**
     * Example: methods [A complete, B with no value] give only A; if A's banks are [X complete, Y
     * with no text], A keeps only X.
     */
    fun map(result: TippingPaymentMethodsResult): List<TippingPaymentMethod> =
        result.paymentMethods.orEmpty().mapNotNull { method ->
            val text = method.text ?: return@mapNotNull null
            val value = method.value ?: return@mapNotNull null
            TippingPaymentMethod(
                text = text,
                value = value,
                banks = method.banks.orEmpty().mapNotNull { bank ->
                    TippingBank(bank.text ?: return@mapNotNull null, bank.value ?: return@mapNotNull null)
                }
            )
        }
}
