package com.telvinor.android.util

import leakcanary.LeakCanary

/**
 * Turns LeakCanary's heap dumps on or off.
 */
fun configureLeakCanary(dumpHeap: Boolean) {
    LeakCanary.config = LeakCanary.config.copy(dumpHeap = dumpHeap)
}
