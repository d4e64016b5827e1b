/*
 * Builds a loyalty points call from the request parameters, awaits it and turns the HTTP answer
 * into a RequestResponse. Cancellation goes on to the caller, and any other failure is logged and
 * reported with status -1. processWsResponse returns a non-2xx answer as its status and error
 * body. In a 2xx answer, an error or emergency message takes the place of the points.
 */
package com.telvinor.android.repositories.loyaltypoints.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.loyaltypoints.model.SuccessfullyGotLoyaltyPoints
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
 * Reads the loyalty points through the web service call loyaltypoints. Without an email the call
 * is anonymous and answers only the shop address.
 */
class LoyaltyPointsRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<LoyaltyPointsRequestParameters, LoyaltyPointsResult>, DataSourceAbstract {

    override suspend fun request(params: LoyaltyPointsRequestParameters): RequestResponse<LoyaltyPointsResult> {
        return try {
            // A missing email or token is sent as an empty string.
            val deferred = requestHelper.getRetrofitLoyaltyPoints(
                params.email ?: "",
                params.token ?: "",
                params.country.countryInternalCode,
                params.language.iso,
                requestHelper.takeawayConfiguration.appVersion
            ).create(ApiRequestManager::class.java).deferred
            // await suspends until the HTTP answer arrives, and a failure of the call is thrown
            // from here into the catches below.
            processWsResponse(deferred.await())
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine ends it and is not reported as a failed
            // request by the Throwable branch.
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<LoyaltyPointsResult> {
        if (!response.isSuccessful) {
            return RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
        // A 2xx answer is taken to have a body; a missing one throws a NullPointerException, which
        // the catch in request turns into status -1.
        val result = response.body()!!
        val requestError = result.requestError?.let { convertRequestError(it) }
        val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
        // The points are handed on only when the service reported neither an error nor an emergency message.
        val body = (result as? LoyaltyPointsResult)
            ?.takeIf { requestError == null && emergencyMessage == null }
            ?.let { loyaltyPoints ->
                loyaltyPoints.points?.let { SuccessfullyGotLoyaltyPoints(it, loyaltyPoints.url) } ?: loyaltyPoints
            }
        // When points were given, the body is a SuccessfullyGotLoyaltyPoints carrying them and the
        // url; an answer without points stays the plain LoyaltyPointsResult.
        return RequestResponse(
            statusCode = response.code(),
            successBody = body,
            requestError = requestError,
            emergencyMessage = emergencyMessage
        )
    }
}
