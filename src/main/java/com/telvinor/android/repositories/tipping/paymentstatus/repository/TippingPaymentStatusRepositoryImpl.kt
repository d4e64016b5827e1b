/*
 * Fetches a tip payment's status by handing the parameters straight to the data source and
 * returning its response unchanged. Nothing is kept between calls, so each poll goes to the data
 * source again.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject

class TippingPaymentStatusRepositoryImpl @Inject constructor(
    private val dataSource: TippingPaymentStatusDataSource
) : TippingPaymentStatusRepository {

    override suspend fun getTippingPaymentStatus(parameters: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult> =
        dataSource.request(parameters)
}
