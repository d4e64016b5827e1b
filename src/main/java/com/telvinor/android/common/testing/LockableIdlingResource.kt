package com.telvinor.android.common.testing

/**
 * Tells a UI test whether the app is busy: locked while it is, idle once unlocked.
 */
class LockableIdlingResource(val name: String) {

    @Volatile
    private var locked = false

    fun lock() {
        locked = true
    }

    fun unlock() {
        locked = false
    }
}
