package com.telvinor.android.common.testing

/**
 * Tells a UI test whether the app is busy: locked while it is, idle once unlocked. A listener
 * hears each switch to idle.
 */
class LockableIdlingResource(val name: String) {

    @Volatile
    private var locked = false

    private var onIdle: (() -> Unit)? = null

    val isIdleNow: Boolean
        get() = !locked

    fun lock() {
        locked = true
    }

    fun unlock() {
        val wasLocked = locked
        locked = false
        if (wasLocked) {
            onIdle?.invoke()
        }
    }

    fun setOnIdleListener(listener: (() -> Unit)?) {
        onIdle = listener
    }
}
