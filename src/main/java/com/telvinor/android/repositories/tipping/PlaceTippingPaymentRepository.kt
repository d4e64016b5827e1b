package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData

interface PlaceTippingPaymentRepository {

    /**
     * Starts the payment of a tip. Nothing is cached: every call is a new payment.
     */
    suspend fun placeTippingPayment(parameters: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentData>
}
