package com.telvinor.android.repositories.service

/**
 * Error of a call: the server's error code and text, or an HTTP status, with the failure that
 * caused it.
 */
class RequestError @JvmOverloads constructor(
    val errorCode: Int,
    override val message: String = "",
    cause: Throwable? = null
) : Exception(message, cause) {

    var generator: String? = null
    var version: String? = null
    var startMessage: String? = null
    var endMessage: String? = null
}
