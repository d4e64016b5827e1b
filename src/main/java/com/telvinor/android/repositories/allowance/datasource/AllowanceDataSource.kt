/*
 * Fetches the allowance overview and turns every outcome into a RequestResponse. request() builds
 * a service from RequestHelper, awaits its deferred call and passes the response to
 * processWsResponse(). That step splits the response into an error body, a service error, an
 * emergency message or a success body. Cancellation is rethrown, and any other failure becomes
 * status -1.
 */
package com.telvinor.android.repositories.allowance.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.allowance.result.TApayAllowanceData
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Reads the pay-account allowances through the web service call takeawaypayallowancesoverview.
 */
class AllowanceDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<AllowanceParameters, TApayAllowanceData>, DataSourceAbstract {

    override suspend fun request(params: AllowanceParameters): RequestResponse<TApayAllowanceData> {
        return try {
            // RequestHelper builds a Retrofit instance for these parameters. The ApiRequestManager
            // created from it exposes the call as a deferred to await.
            val deferred = requestHelper.getRetrofitAllowance(params)
                .create(ApiRequestManager::class.java)
                .deferred
            processWsResponse(deferred.await())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            // Status -1 marks a failure that produced no HTTP answer at all.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<TApayAllowanceData> {
        // Non-2xx answers carry only the status and the raw error body, with no parsed result.
        if (!response.isSuccessful) {
            return RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
        // A null body on a successful status throws here and ends up as a -1 failure in request().
        val result = response.body()!!
        val requestError = result.requestError?.let { convertRequestError(it) }
        val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
        // The allowances are handed on only when the service reported neither an error nor an emergency message.
        val body = (result as? TApayAllowanceData)?.takeIf { requestError == null && emergencyMessage == null }
        return RequestResponse(
            statusCode = response.code(),
            successBody = body,
            requestError = requestError,
            emergencyMessage = emergencyMessage
        )
    }
}
