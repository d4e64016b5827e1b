package com.telvinor.android.repositories.bff.network

import okhttp3.ResponseBody

/**
 * Outcome of a BFF call.
 */
sealed class Resource<out T> {

    data class Success<out T>(val value: T) : Resource<T>()

    /**
     * The server answered with an HTTP error.
     */
    data class Error(
        val errorCode: Int,
        val errorBody: ResponseBody?,
        val throwable: Throwable?
    ) : Resource<Nothing>()

    /**
     * The request was refused on this side, before any call.
     */
    data class ClientError(val errorCode: Int) : Resource<Nothing>()

    /**
     * No answer: the call failed without an HTTP status.
     */
    class NetworkError : Resource<Nothing>()
}
