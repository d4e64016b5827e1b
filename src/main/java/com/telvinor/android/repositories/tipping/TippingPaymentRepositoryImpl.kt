/*
 * Passes the parameters straight to RemoteTippingPaymentDataSource; errors come back inside the
 * RequestResponse, and only cancellation is thrown.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.parameters.TippingPaymentMethodsParameters
import com.telvinor.android.repositories.tipping.result.TippingPaymentMethodsResult
import javax.inject.Inject

class TippingPaymentRepositoryImpl @Inject constructor(
    private val dataSource: RemoteTippingPaymentDataSource
) : TippingPaymentRepository {

    /**
     * Each call makes a new network request, because nothing is cached here.
     */
    override suspend fun getTippingPaymentMethods(parameters: TippingPaymentMethodsParameters): RequestResponse<TippingPaymentMethodsResult> =
        dataSource.request(parameters)
}
