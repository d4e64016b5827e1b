/*
 * The request helper builds a Retrofit instance from the parameters, the deferred call of the
 * created ApiRequestManager is awaited, and the response is mapped to a RequestResponse. On
 * success, this mapping copies the error body and does not copy the headers.
 */
package com.telvinor.android.repositories.tipping.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Sends "tippingplacepayment" and turns every outcome, thrown errors included, into a
 * RequestResponse.
 */
class TippingPlacePaymentDataSource @Inject constructor(val requestHelper: RequestHelper) :
    CoroutineDataSource<TippingPlacePaymentParameters, TippingPlacePaymentData>, DataSourceAbstract {

    override suspend fun request(params: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentData> {
        return try {
            // The parameters are used to build Retrofit, not passed to the service call; deferred
            // is read from the created service.
            val wsCall = requestHelper.getRetrofitTippingPlacePayment(params).create(ApiRequestManager::class.java).deferred
            processWsResponse(wsCall.await())
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the request instead of producing an
            // error response.
            throw e
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // statusCode is -1 because no HTTP response was received, and the error is parsed from
            // the throwable after it is logged.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<TippingPlacePaymentData> =
        if (response.isSuccessful) {
            // An empty successful body makes !! throw, and the catch in request turns that into a
            // -1 response.
            response.body()!!.let {
                val requestError = it.requestError?.let { legacyError -> convertRequestError(legacyError) }
                val emergencyMessage = it.emergencyMessage?.let { legacyMessage -> convertEmergencyMessage(legacyMessage) }
                // successBody is set only when there is no request error or emergency message and
                // the body is a TippingPlacePaymentData; Retrofit gives a null errorBody for a
                // successful response.
                RequestResponse(
                    statusCode = response.code(),
                    successBody = if (requestError == null && emergencyMessage == null) it as? TippingPlacePaymentData else null,
                    errorBody = response.errorBody(),
                    requestError = requestError,
                    emergencyMessage = emergencyMessage
                )
            }
        } else {
            // A non-2xx answer carries only its status code and its raw error body.
            RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
}
