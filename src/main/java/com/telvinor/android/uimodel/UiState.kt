package com.telvinor.android.uimodel

/**
 * The state of data a screen shows: loading (optionally with placeholder data), loaded, or failed.
 */
sealed class UiState<out T>(open val data: T?) {

    data class Loading<out T>(override val data: T? = null) : UiState<T>(data)

    data class Success<out T>(override val data: T) : UiState<T>(data)

    data class Error<out T>(override val data: T? = null) : UiState<T>(data)
}
