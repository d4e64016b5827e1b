package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.parameters.TippingPaymentMethodsParameters
import com.telvinor.android.repositories.tipping.result.TippingPaymentMethodsResult

interface TippingPaymentRepository {

    /**
     * The payment methods a tip can be paid with in the given country.
     */
    suspend fun getTippingPaymentMethods(parameters: TippingPaymentMethodsParameters): RequestResponse<TippingPaymentMethodsResult>
}
