/*
 * Logs the request URL, headers and body, then the response URL, elapsed time, headers and body,
 * under the OkHttp tag. Reading the response body consumes it, so the body is read once into a
 * string. A new response carrying that string is returned to the caller.
 */
package com.telvinor.android.repositories.bff.interceptors

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException

// This interceptor logs the request and the response of an RPC call
class LoggingInterceptor : InterceptorScope.DebugScope(), Interceptor {

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        // Log console background
        val request = chain.request()
        val t1 = System.nanoTime()
        Log.d(LOG_TAG, "--> Requesting ${request.url}")

        // Show the request headers on the log
        request.headers.toMultimap()
            .takeIf { it.isNotEmpty() }
            ?.let {
                Log.d(LOG_TAG, "    Request Headers:")
                it.forEach {
                    // Only the first value of each header name is printed.
                    Log.d(LOG_TAG, "        ${it.key}: ${it.value.first()}")
                }
            }

        // Show the request body in the log
        request.body?.let { rBody ->
            val buffer = Buffer()
            rBody.writeTo(buffer)
            Log.d(LOG_TAG, buffer.readUtf8())
        }

        // Manage call
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        // The difference in nanoseconds is divided by 1e6, so 2,500,000 ns is logged as 2.5ms.
        Log.d(LOG_TAG, "<-- Response for ${response.request.url} in ${(t2 - t1) / 1e6}ms")

        // Show the response headers on the log
        response.headers.toMultimap()
            .takeIf { it.isNotEmpty() }
            ?.let {
                Log.d(LOG_TAG, "    Response Headers:")
                it.forEach {
                    Log.d(LOG_TAG, "        ${it.key}: ${it.value.first()}")
                }
            }

        // Log the response body on the console
        val responseBody = response.body
        return if (responseBody != null) {
            val bodyString = responseBody.string()
            try {
                // asJsonObject throws IllegalStateException when the body is valid JSON but not an
                // object, such as an array, while malformed text throws JsonParseException.
                val json: JsonObject = JsonParser().parse(bodyString).asJsonObject
                val gson = GsonBuilder().setPrettyPrinting().create()
                Log.d(LOG_TAG, "    Response Body: ${gson.toJson(json)}")
            } catch (e: Exception) {
                // Parse errors log the raw body and IllegalStateException logs a short notice. Any
                // other exception is ignored, and the response is still returned.
                if (e is JSONException || e is JsonParseException) {
                    Log.d(LOG_TAG, "    Response Body:\r\n $bodyString")
                } else if (e is IllegalStateException) {
                    Log.d(LOG_TAG, "    Could not log response body")
                }
            }
            // string() consumed the original stream, so a new body with the same content type is
            // built from the text.
            val newResponse = response.newBuilder()
                .body(ResponseBody.create(responseBody.contentType(), bodyString))
                .build()
            newResponse
        } else {
            response.newBuilder().body(null).build()
        }
    }

    companion object {
        private const val LOG_TAG = "OkHttp"
    }
}
