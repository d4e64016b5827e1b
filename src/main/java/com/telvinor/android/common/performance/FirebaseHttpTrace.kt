/*
 * Times one HTTP call as a Firebase trace: requestSent starts it, responseReceived keeps the
 * Retrofit response, and responseParsed records network and parsing metrics from it and stops the
 * trace.
 */
package com.telvinor.android.common.performance

import retrofit2.Response

/**
 * Implementation of [HttpTrace] for Firebase.
 * Records network time and parsing time of a response as trace metrics.
 */
class FirebaseHttpTrace(key: String) : HttpTrace {

    private val trace = FirebaseTrace(key)
    private var response: Response<*>? = null

    override fun requestSent() {
        trace.start()
    }

    override fun responseReceived(response: Response<*>) {
        this.response = response
    }

    override fun responseParsed() {
        response?.also {
            val sent = it.raw().sentRequestAtMillis
            val received = it.raw().receivedResponseAtMillis
            // Parsing time runs from response arrival to now; for example sent 1000, received 1250
            // and now 1300 give network 250 and parsing 50.
            val parsed = currentTimeMillis() - received
            trace.putMetric("time_network_ms", (received - sent))
            trace.putMetric("time_parsing_ms", parsed)
        }
        response = null
        trace.stop()
    }

    override fun requestFailed() {
        response = null
    }

    private fun currentTimeMillis() = System.currentTimeMillis()
}
