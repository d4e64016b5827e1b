package com.telvinor.android.util

import javax.inject.Inject

/**
 * The device clock, injectable so timers can be driven in tests.
 */
class SystemClock @Inject constructor() {

    /**
     * Milliseconds since boot, including deep sleep; not changed by setting the wall clock.
     */
    fun elapsedRealtime(): Long = android.os.SystemClock.elapsedRealtime()
}
