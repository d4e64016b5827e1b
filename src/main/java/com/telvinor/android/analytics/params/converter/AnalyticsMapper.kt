package com.telvinor.android.analytics.params.converter

/**
 * Turns an event's values into the form one analytics solution takes.
 */
interface AnalyticsMapper<I, O> {
    fun map(input: I): O
}
