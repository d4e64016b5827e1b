/*
 * Forwards start, stop and metric calls to one Firebase Performance trace created per instance
 * under the given key.
 */
package com.telvinor.android.common.performance

import com.google.firebase.perf.FirebasePerformance

/**
 * Implementation of [Trace] for Firebase.
 */
open class FirebaseTrace(key: String) : Trace {

    private val trace = FirebasePerformance.getInstance().newTrace(key)

    override fun start() {
        trace?.start()
    }

    override fun stop() {
        trace?.stop()
    }

    override fun putMetric(name: String, value: Long) {
        trace?.putMetric(name, value)
    }
}
