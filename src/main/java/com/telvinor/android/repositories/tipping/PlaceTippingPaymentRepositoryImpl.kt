/*
 * Forwards each tip payment request unchanged to TippingPlacePaymentDataSource and returns its
 * RequestResponse as it is.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData
import javax.inject.Inject

class PlaceTippingPaymentRepositoryImpl @Inject constructor(
    private val dataSource: TippingPlacePaymentDataSource
) : PlaceTippingPaymentRepository {

    /**
     * Failures arrive as fields of the response, because the data source catches every throwable
     * except cancellation.
     */
    override suspend fun placeTippingPayment(parameters: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentData> =
        dataSource.request(parameters)
}
