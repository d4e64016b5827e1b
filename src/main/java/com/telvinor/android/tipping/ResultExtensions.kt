package com.telvinor.android.tipping

import com.telvinor.android.util.Result

/**
 * Runs [action] with the value when this is a success; returns this result for chaining.
 */
inline fun <T> Result<T>.doOnSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(value)
    return this
}

/**
 * Runs [action] with the error when this is a failure; returns this result for chaining.
 */
inline fun <T> Result<T>.doOnError(action: (Result.Error) -> Unit): Result<T> {
    if (this is Result.Error) action(this)
    return this
}
