/*
 * Awaits a deferred Retrofit call, marks each stage on a FirebaseHttpTrace named by traceKey, and
 * passes the raw response to the implementer's processWsResponse for conversion.
 */
package com.telvinor.android.repositories

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.performance.FirebaseHttpTrace
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface TraceableDataSource<P : Any, T : Any> {
    val traceKey: String

    /**
     * Implementers turn the raw response into a RequestResponse; anything thrown here is caught by
     * tracedRequest like a network failure.
     */
    fun processWsResponse(response: Response<RequestResult>, params: P): RequestResponse<T>

    suspend fun tracedRequest(deferred: Deferred<Response<RequestResult>>, params: P): RequestResponse<T> {
        val trace = FirebaseHttpTrace(traceKey)

        val requestResponse = try {
            // The trace is marked as sent before awaiting, so its timing covers the wait and the
            // parsing.
            trace.requestSent()
            deferred.await().let {
                trace.responseReceived(it)
                processWsResponse(it, params).also {
                    trace.responseParsed()
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a failed
            // request.
            throw e
        } catch (error: Throwable) {
            // Any throwable other than cancellation from await or parsing is logged and turned into
            // httpCode -1 with a parsed error.
            trace.requestFailed()
            TakeawayLog.log(error)
            RequestResponse(-1, requestError = RequestErrorParser.parse(error))
        }
        return requestResponse
    }
}
