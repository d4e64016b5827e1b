/*
 * Runs a suspending API call on the IO dispatcher and turns anything it throws into a returned
 * result value instead of an exception. legacyRequest wraps the outcome in a RequestResponse, and
 * requestResource maps it to the Resource variants.
 */
package com.telvinor.android.repositories.bff.network

import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

interface ApiRequest {
    suspend fun <T> legacyRequest(
        apiCall: suspend () -> T,
    ): RequestResponse<T> {
        return withContext(Dispatchers.IO) {
            try {
                // apiCall returns only the body, so success is always reported as status 200, not
                // the real response code.
                RequestResponse(statusCode = 200, successBody = apiCall())
            } catch (exception: Throwable) {
                // Only HttpException carries a status code, an error body and headers. Because
                // response() may be null, errorBody and headers can be null here.
                if (exception is HttpException)
                    RequestResponse(
                        statusCode = exception.code(),
                        errorBody = exception.response()?.errorBody(),
                        requestError = RequestError(
                            exception.code(),
                            exception.message(),
                            exception
                        ),
                        headers = exception.response()?.headers()
                    )
                else
                    // -1 marks a failure without an HTTP status
                    RequestResponse(statusCode = -1)
            }
        }
    }

    suspend fun <T> requestResource(
        apiCall: suspend () -> T
    ): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall())
            } catch (throwable: Throwable) {
                // An HTTP failure becomes Resource.Error carrying the code and error body. Any
                // other throwable becomes NetworkError.
                when (throwable) {
                    is HttpException -> Resource.Error(
                        throwable.code(),
                        throwable.response()?.errorBody(),
                        throwable
                    )
                    else -> Resource.NetworkError()
                }
            }
        }
    }
}
