package com.telvinor.android.repositories.time

import com.telvinor.android.repositories.config.country.Country
import java.util.Calendar
import java.util.Date

/**
 * The server's current time, learnt from the Date of its answers; the device clock until then.
 */
interface ServerTimeRepository {

    fun getServerTime(): Calendar

    /**
     * The server time in the country's time zone (the device's zone without a country).
     */
    fun getServerTime(country: Country?): Calendar

    fun setServerTime(serverTime: Date)
}
