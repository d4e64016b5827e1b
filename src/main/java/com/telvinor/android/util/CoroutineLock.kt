/*
 * Launches a coroutine in the receiver scope whose block runs only while holding the given mutex,
 * so blocks launched with the same mutex run one at a time instead of interleaving at suspension
 * points.
 */
package com.telvinor.android.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineScope.launchWithLock(
    mutex: Mutex,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
   ): Job = launch(context, start) {
        mutex.withLock {
              block()
           }
    }
