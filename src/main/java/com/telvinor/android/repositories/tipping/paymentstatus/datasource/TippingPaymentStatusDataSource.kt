/*
 * Fetches a tipping payment status through a deferred Retrofit call and wraps the outcome in a
 * RequestResponse. request builds the call from the parameters via requestHelper, awaits it, and
 * hands the Response to processWsResponse. For a successful response, processWsResponse converts
 * any legacy error or emergency message in the body. For other responses, it keeps only the HTTP
 * code and error body. Coroutine cancellation is rethrown, while any other throwable is logged and
 * reported with status code -1.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class TippingPaymentStatusDataSource @Inject constructor(val requestHelper: RequestHelper) :
    CoroutineDataSource<TippingPaymentStatusParameters, TippingPaymentStatusResult>, DataSourceAbstract {
    override suspend fun request(params: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult> {
        val wsCall = requestHelper.getTippingPaymentStatus(params).create(ApiRequestManager::class.java).deferred
        return try {
            processWsResponse(wsCall.await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // A status code of -1 marks a failure where no HTTP response reached
            // processWsResponse, or where processing it threw.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<TippingPaymentStatusResult> =
        if (response.isSuccessful) {
            // A successful response is assumed to have a body. A null body throws here, and since
            // this runs inside request's try, it ends up as a -1 response.
            response.body()!!.let {
                // Each legacy field is converted only when present. A body that is not a
                // TippingPaymentStatusResult still yields a response, just with a null
                // successBody.
                val requestError = it.requestError?.let { legacyError ->
                    convertRequestError(legacyError)
                }
                val emergencyMessage = it.emergencyMessage?.let { legacyEmergencyMessage ->
                    convertEmergencyMessage(legacyEmergencyMessage)
                }
                RequestResponse(
                    requestError = requestError,
                    emergencyMessage = emergencyMessage,
                    // The body is only exposed when the response carries neither an error nor an emergency message
                    successBody = if (requestError == null && emergencyMessage == null && it is TippingPaymentStatusResult) response.body()!! as TippingPaymentStatusResult else null,
                    statusCode = response.code(),
                    errorBody = response.errorBody()
                )
            }
        } else {
            // Non-2xx responses carry only the code and raw error body, with no parsed error or
            // success body.
            RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
}
