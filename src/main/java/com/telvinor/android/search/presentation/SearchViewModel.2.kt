package com.telvinor.android.search.presentation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Only valid when the receiver really is a MutableStateFlow, or the cast throws
 * ClassCastException.
 */
fun <T> StateFlow<T>.mutable(): MutableStateFlow<T> = this as MutableStateFlow<T>

fun <T> SharedFlow<T>.mutable(): MutableSharedFlow<T> = this as MutableSharedFlow<T>
