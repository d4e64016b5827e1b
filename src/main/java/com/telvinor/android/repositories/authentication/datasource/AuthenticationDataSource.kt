/*
 * Sends the userauth sign-in and maps each outcome onto a RequestResponse. request() gets a
 * Retrofit instance for the parameters from RequestHelper, awaits the ApiRequestManager deferred
 * and hands the response to processWsResponse(). That step returns the raw error body for HTTP
 * failures. Otherwise it returns the converted request error and emergency message, plus the
 * UserLoginRequestResult when neither is present.
 */
package com.telvinor.android.repositories.authentication.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.requests.result.UserLoginRequestResult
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
 * Signs a user in through the web service call userauth.
 */
class AuthenticationDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<UserLoginRequestParameter, UserLoginRequestResult>, DataSourceAbstract {

    override suspend fun request(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult> {
        return try {
            val deferred = requestHelper.getRetrofitAuthentication(params)
                .create(ApiRequestManager::class.java)
                .deferred
            processWsResponse(deferred.await())
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation intact. Otherwise the Throwable catch below would turn
            // a cancelled sign-in into a failed one.
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            // A thrown call has no HTTP status, so -1 is used and RequestErrorParser derives the
            // error from the throwable.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<UserLoginRequestResult> {
        if (!response.isSuccessful) {
            return RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
        // A null body on a successful status throws here and is reported by request() as a -1
        // failure.
        val result = response.body()!!
        // A service error can come back with a 2xx status, so it is read from the parsed result
        // and not from the HTTP code.
        val requestError = result.requestError?.let { convertRequestError(it) }
        val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
        // The answer is handed on only when the service reported neither an error nor an emergency message.
        val body = (result as? UserLoginRequestResult)?.takeIf { requestError == null && emergencyMessage == null }
        return RequestResponse(
            statusCode = response.code(),
            successBody = body,
            requestError = requestError,
            emergencyMessage = emergencyMessage
        )
    }
}
