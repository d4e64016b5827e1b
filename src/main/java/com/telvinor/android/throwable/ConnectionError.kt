package com.telvinor.android.throwable

/**
 * A call that could not reach the server or got no usable answer.
 */
class ConnectionError(message: String? = null) : Exception(message)
