/*
 * Offers two debounce helpers: one for LiveData that emits after the source has been quiet, and
 * one that wraps a callback in a delayed coroutine.
 */
package com.telvinor.android.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun <T> LiveData<T>.debounce(duration: Long = 1000L): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable { mediatorLiveData.value = this@debounce.value }

    mediatorLiveData.addSource(this) {
        // Rescheduling on every change means a burst yields one emission, carrying the source
        // value at the moment the runnable fires.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }

    return mediatorLiveData
}


inline fun <T> debounce(
    delayMs: Long = 500L,
    coroutineContext: CoroutineContext,
    crossinline f: ((T) -> Unit)
): (T) -> Unit {
    var debounceJob: Job? = null

    return { param: T ->
        if (debounceJob == null || debounceJob?.isCompleted == true) {
            debounceJob = CoroutineScope(coroutineContext).launch {
                delay(delayMs)
                f(param)
            }
        }
    }
}
