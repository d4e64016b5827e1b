package com.telvinor.android.common.performance

import retrofit2.Response

/**
 * Traces the stages of one HTTP request: sent, response received, response parsed, or failed.
 * Its purpose is to hide implementation details from systems in use.
 */
interface HttpTrace {

    fun requestSent()

    fun responseReceived(response: Response<*>)

    fun responseParsed()

    fun requestFailed()
}
