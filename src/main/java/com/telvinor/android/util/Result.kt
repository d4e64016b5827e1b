package com.telvinor.android.util

/**
 * The outcome of a use case: its value, or an error with a message.
 */
sealed class Result<out T> {

    /**
     * Built as Success(data = ...), read as [value].
     */
    class Success<out T>(data: T) : Result<T>() {
        val value: T = data

        override fun equals(other: Any?): Boolean = other is Success<*> && other.value == value

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String = "Success(value=$value)"
    }

    data class Error(val message: String?) : Result<Nothing>()
}
