package com.telvinor.android.common.performance

/**
 * Class representing a trace.
 * Its purpose is to hide implementation details from systems in use.
 */
interface Trace {

    /**
     * Starts a trace.
     */
    fun start()

    /**
     * Stops a trace.
     */
    fun stop()

    /**
     * Adds a metric to a trace.
     *
     * @param name  metrics name.
     * @param value metric's value.
     */
    fun putMetric(name: String, value: Long)

    /**
     * Traces progress of a given [action].
     *
     * @param action the code to be traced
     * @return result of [action]
     */
    fun <R> trace(action: () -> R): R {
        start()
        // Stop runs only when the action returns normally. If the action throws, stop is skipped
        // and the trace keeps running.
        return action().also { stop() }
    }
}
