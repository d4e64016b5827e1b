package com.telvinor.android.util

/**
 * The outcome of a use case that returns no value: completed, or failed with a cause.
 */
sealed class CompletableResult {

    object Completed : CompletableResult()

    data class Error(val throwable: Throwable) : CompletableResult()
}
