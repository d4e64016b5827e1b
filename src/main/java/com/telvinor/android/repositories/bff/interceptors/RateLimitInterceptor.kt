/*
 * Retries a request once after a 429 response, blocking the calling thread for the delay. The
 * retry's response is returned as is, even if it is another 429.
 */
package com.telvinor.android.repositories.bff.interceptors

import java.io.InterruptedIOException
import kotlin.math.min
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor used for rate limits.
 * This interceptor listens for rate limits sent by the api (status code 429) and waits the
 * expected time before retrying the request.
 */
class RateLimitInterceptor : InterceptorScope.ApplicationScope(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (!response.isSuccessful && response.code == 429) {
            var retryDelay = DEFAULT_RETRY_DELAY
            response.header("Retry-After")?.let {
                try {
                    // Retry-After is read as whole seconds, and a non-numeric value keeps the 10 s
                    // default.
                    retryDelay = it.toLong() * 1000
                } catch (e: NumberFormatException) {
                }
            }
            // The delay is capped at 30 s, so Retry-After 45 gives 45000 ms, which is reduced to
            // 30000.
            retryDelay = min(retryDelay, MAX_RETRY_DELAY)
            try {
                Thread.sleep(retryDelay)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag and reports the interruption as an IOException, so
                // callers see a failed call.
                Thread.currentThread().interrupt()
                response.close()
                throw InterruptedIOException("Interrupted while waiting to retry")
            }
            // The first response must be closed before proceeding again on the same chain.
            response.close()
            return chain.proceed(chain.request().newBuilder().build())
        }

        return response
    }

    companion object {
        private const val MAX_RETRY_DELAY = 30000L
        private const val DEFAULT_RETRY_DELAY = 10000L
    }
}
