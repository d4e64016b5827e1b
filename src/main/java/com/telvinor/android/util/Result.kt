package com.telvinor.android.util

import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError

/**
 * The outcome of a use case: its value, or an error with a message.
 */
sealed class Result<out T> {

    /**
     * Runs [action] with the value when this is a success.
     */
    inline fun doOnSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(value)
        return this
    }

    /**
     * Runs [action] with the error when this is an error.
     */
    inline fun doOnError(action: (Error) -> Unit): Result<T> {
        if (this is Error) action(this)
        return this
    }

    /**
     * Built as Success(data = ...), read as [value].
     */
    class Success<out T>(data: T) : Result<T>() {
        val value: T = data

        override fun equals(other: Any?): Boolean = other is Success<*> && other.value == value

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String = "Success(value=$value)"
    }

    /**
     * A failure: a message (for server answers, the error code), the failure behind it as [cause],
     * and the server's notice if it sent one.
     */
    class Error(
        val message: String? = null,
        throwable: Throwable? = null,
        val emergencyMessage: EmergencyMessage? = null
    ) : Result<Nothing>() {
        val cause: Throwable? = throwable

        constructor(message: String?, requestError: RequestError?) : this(message, throwable = requestError)

        constructor(errorCode: String?, requestError: RequestError?, emergencyMessage: EmergencyMessage?) :
            this(errorCode, throwable = requestError, emergencyMessage = emergencyMessage)

        override fun equals(other: Any?): Boolean =
            other is Error && other.message == message && other.cause == cause && other.emergencyMessage == emergencyMessage

        override fun hashCode(): Int = (message?.hashCode() ?: 0) * 31 + (cause?.hashCode() ?: 0)

        override fun toString(): String = "Error(message=$message, cause=$cause)"
    }
}
