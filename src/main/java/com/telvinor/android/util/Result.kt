package com.telvinor.android.util

/**
 * The outcome of a use case: its value, or an error with a message.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val message: String?) : Result<Nothing>()
}
