package com.telvinor.android.repositories.service.requests

import com.telvinor.android.repositories.service.RequestError
import retrofit2.HttpException

/**
 * Turns a failed call into a [RequestError]: an HTTP error keeps its status, any other failure
 * (no connection, unreadable answer) gets [CONNECTION_ERROR_CODE].
 */
object RequestErrorParser {

    const val CONNECTION_ERROR_CODE = -2

    @JvmStatic
    fun parse(throwable: Throwable): RequestError = when (throwable) {
        is RequestError -> throwable
        is HttpException -> RequestError(throwable.code(), throwable.message(), throwable)
        else -> RequestError(CONNECTION_ERROR_CODE, throwable.message ?: throwable.javaClass.simpleName, throwable)
    }
}
