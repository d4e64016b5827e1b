/*
 * Keeps one offset, server time minus device time, and adds it to the device clock whenever a
 * server time is requested, in either the device's zone or a country's zone.
 */
package com.telvinor.android.repositories.time

import com.telvinor.android.repositories.config.country.Country
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * Keeps the difference between the server clock and the device clock.
 */
class ServerTimeRepositoryImpl @Inject constructor(
    private val clientTimeProvider: ClientTimeProvider
) : ServerTimeRepository {

    /**
     * Stays zero until the first setServerTime call, so the device clock is returned until then.
     */
    @Volatile
    private var offsetMillis = 0L

    override fun getServerTime(): Calendar = serverTimeIn(TimeZone.getDefault())

    override fun getServerTime(country: Country?): Calendar =
        serverTimeIn(country?.let { TimeUtils.getTimeZone(it.isoCode) } ?: TimeZone.getDefault())

    override fun setServerTime(serverTime: Date) {
        // A server time of 10:00:05 against a device time of 10:00:00 gives 5000, so a device time
        // of 10:01:00 later reads as 10:01:05.
        offsetMillis = serverTime.time - clientTimeProvider.currentTimeMillis()
    }

    private fun serverTimeIn(timeZone: TimeZone): Calendar = Calendar.getInstance(timeZone).apply {
        timeInMillis = clientTimeProvider.currentTimeMillis() + offsetMillis
    }
}
