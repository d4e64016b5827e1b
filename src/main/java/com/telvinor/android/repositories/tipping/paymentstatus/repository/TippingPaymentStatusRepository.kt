package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult

interface TippingPaymentStatusRepository {

    /**
     * Asks the server for the current state of a tip payment. Never cached, since the state
     * changes while it is polled.
     */
    suspend fun getTippingPaymentStatus(parameters: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult>
}
