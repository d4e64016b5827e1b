package com.telvinor.android.domain.deeplink

/**
 * The outcome of reading a deep link: what it asks for, or an error with the failure behind it.
 */
sealed class DeepLinkResult<out T> {

    data class Success<out T>(val value: T) : DeepLinkResult<T>()

    data class Error(val throwable: Throwable?) : DeepLinkResult<Nothing>()
}
