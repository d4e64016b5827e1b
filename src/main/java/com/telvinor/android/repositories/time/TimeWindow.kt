package com.telvinor.android.repositories.time

import java.util.Calendar

/**
 * A span of one day, from [startTime] to [endTime] (only their time of day counts).
 */
data class TimeWindow(
    val startTime: Calendar,
    val endTime: Calendar
)
