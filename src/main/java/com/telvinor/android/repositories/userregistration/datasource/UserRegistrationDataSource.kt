/*
 * Sends an account-creation request through coroutines and turns the outcome into a
 * RequestResponse. request builds a Retrofit instance from RequestHelper using the registration
 * parameters, stores it in a field, awaits the deferred call from ApiRequestManager and hands the
 * response to processWsResponse. processWsResponse reuses that stored instance to convert error
 * bodies, so it depends on request having assigned the field first. Any failure other than
 * cancellation is logged and parsed into a RequestResponse carrying the parsed error code.
 */
package com.telvinor.android.repositories.userregistration.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class UserRegistrationDataSource
@Inject constructor(
    val requestHelper: RequestHelper
) : CoroutineDataSource<UserRegistrationRequestParameter, UserRegistrationRequestResult>,
    DataSourceAbstract {

    // Reassigned on every request call; processWsResponse reads it to get a body converter, so
    // reading it before any request has run throws UninitializedPropertyAccessException.
    private lateinit var retrofitInstance: Retrofit

    override suspend fun request(
        params: UserRegistrationRequestParameter
    ): RequestResponse<UserRegistrationRequestResult> {

        retrofitInstance = requestHelper.getRetrofitCreateAccount(params)

        val apiService = retrofitInstance.create(ApiRequestManager::class.java)
        val call: Deferred<Response<RequestResult>> = apiService.getDeferred()

        return try {
            val response = call.await()
            processWsResponse(response)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into an
            // error response.
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            // Network, parsing and null-body failures from processWsResponse all end here, giving
            // a response whose statusCode is the parsed error code and which has no success body.
            val error = RequestErrorParser.parse(t)

            RequestResponse(
                statusCode = error.errorCode,
                requestError = error
            )
        }
    }

    private fun processWsResponse(
        response: Response<RequestResult>
    ): RequestResponse<UserRegistrationRequestResult> {

        val errorReturned = response.code()

        val result: RequestResponse<UserRegistrationRequestResult> = if (response.isSuccessful) {
            // A null body throws here; since this runs inside request's try, it becomes a parsed
            // error response.
            val test = response.body()!!
            val requestError = if (test.requestError != null) {
                convertRequestError(test.requestError!!)
            } else {
                null
            }

            val emergencyMessage = if (test.emergencyMessage != null) {
                convertEmergencyMessage(test.emergencyMessage!!)
            } else {
                null
            }

            // The body is only handed on when the server reported neither an error nor an emergency message
            var resultWs: UserRegistrationRequestResult? = null
            // A body that is a plain RequestResult rather than the registration subtype leaves
            // successBody null even when no error was reported.
            if (requestError == null && emergencyMessage == null && test is UserRegistrationRequestResult) {
                resultWs = response.body() as UserRegistrationRequestResult
            }

            // statusCode stays the HTTP code, such as 200, even when requestError or
            // emergencyMessage is set.
            RequestResponse(
                statusCode = errorReturned,
                successBody = resultWs,
                errorBody = response.errorBody(),
                emergencyMessage = emergencyMessage,
                requestError = requestError
            )
        } else {
            // The raw error body of an unsuccessful response is decoded with the same converter
            // factory as success bodies, looked up with no annotations.
            val converter: Converter<ResponseBody, RequestResult> =
                retrofitInstance
                    .responseBodyConverter(
                        RequestResult::class.java,
                        arrayOfNulls<Annotation>(0)
                    )

            val resultParsed = converter.convert(response.errorBody())

            // For example, a 409 whose body yields requestError.errorCode 12 gives statusCode 12
            // and drops the HTTP code; a body without requestError gives -1, and neither branch
            // keeps the error object or error body.
            if (resultParsed?.requestError != null) {
                RequestResponse(
                    statusCode = resultParsed.requestError!!.errorCode
                )
            } else {
                RequestResponse(
                    statusCode = -1
                )
            }
        }

        return result
    }
}
