/*
 * Fetches the state of a tip payment from TippingPaymentStatusRepository using the invoice key and
 * an optional encoded query. It maps the response body through TippingPaymentStatusMapper. Without
 * a success body it returns Result.Error carrying the request error. Both parameters are passed on
 * unchanged, a null query included.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The state of a tip payment, asked by its invoice key and the query the payment page returned
 * with (if any).
 */
class GetTippingPaymentStatus @Inject constructor(
    private val tippingPaymentStatusRepository: TippingPaymentStatusRepository,
    private val mapper: TippingPaymentStatusMapper,
) : ResultUseCase<GetTippingPaymentStatus.Parameters, TippingPaymentStatus>() {

    override suspend fun execute(params: Parameters): Result<TippingPaymentStatus> {
        val response = tippingPaymentStatusRepository.getTippingPaymentStatus(
            TippingPaymentStatusParameters(params.invoiceKey, params.encodedQuery)
        )
        // The response is checked only for a success body; whatever the mapper builds from that
        // body is returned as Success.
        return response.successBody?.let { Result.Success(mapper.map(it)) }
            ?: Result.Error("could not get tipping payment status", response.requestError)
    }

    data class Parameters(val invoiceKey: String, val encodedQuery: String?)
}
