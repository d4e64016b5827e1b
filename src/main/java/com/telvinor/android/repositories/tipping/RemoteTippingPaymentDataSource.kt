/*
 * For each request, builds a Retrofit service through the request helper, awaits its Deferred call
 * for the internal country code and maps the Retrofit response into a RequestResponse. Thrown
 * errors other than cancellation are logged and also returned as a response, so callers see no
 * other exception.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.parameters.TippingPaymentMethodsParameters
import com.telvinor.android.repositories.tipping.result.TippingPaymentMethodsResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Fetches the tipping payment methods of a country through the cached GET calls.
 */
class RemoteTippingPaymentDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper
) : CoroutineDataSource<TippingPaymentMethodsParameters, TippingPaymentMethodsResult>, DataSourceAbstract {

    override suspend fun request(params: TippingPaymentMethodsParameters): RequestResponse<TippingPaymentMethodsResult> {
        return try {
            // A new Retrofit instance and service are built on every request, and the expected
            // result class is passed to the helper.
            val call = requestHelper.createRetrofit(TippingPaymentMethodsResult::class.java)
                .create(TippingPaymentMethodsService::class.java)
                .getTippingPaymentMethodsAsync(params.internalCountryCode)
            processWsResponse(call.await())
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming an error
            // response.
            throw e
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // No HTTP response was received here, so statusCode is -1 and the error is parsed from
            // the throwable.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<TippingPaymentMethodsResult> =
        if (response.isSuccessful) {
            // An empty successful body makes !! throw, and the catch in request turns that into a
            // -1 response.
            response.body()!!.let {
                val requestError = it.requestError?.let { legacyError -> convertRequestError(legacyError) }
                val emergencyMessage = it.emergencyMessage?.let { legacyMessage -> convertEmergencyMessage(legacyMessage) }
                // successBody is filled only when the body has neither a request error nor an
                // emergency message and is a TippingPaymentMethodsResult; the headers are passed
                // along.
                RequestResponse(
                    statusCode = response.code(),
                    successBody = if (requestError == null && emergencyMessage == null) it as? TippingPaymentMethodsResult else null,
                    requestError = requestError,
                    emergencyMessage = emergencyMessage,
                    headers = response.headers()
                )
            }
        } else {
            // A non-2xx answer keeps its raw error body and gets no parsed request error.
            RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
}
