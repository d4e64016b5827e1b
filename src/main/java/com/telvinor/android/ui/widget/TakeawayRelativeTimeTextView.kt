/*
 * Shows how long ago a date was and keeps that text current by re-posting a refresh on the view's
 * message queue. setDate stores the date and posts a runnable that formats it. The formatter picks
 * a bucket by age and, for buckets whose wording will change, schedules itself again. Replacing
 * the runnable first removes the pending one, so only one refresh chain runs at a time.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.telvinor.android.common.TextProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class TakeawayRelativeTimeTextView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0
) : TakeawayTextView(context, attrs, defStyleAttr) {

    /**
     * Removes the old runnable's pending callbacks before swapping in the new one, so setting null
     * also stops further refreshes.
     */
    private var runnable: Runnable? = null
        set(value) {
            runnable?.let { removeCallbacks(it) }
            field = value
        }

    private var date: Date? = null

    fun setDate(value: Date?, locale: Locale = Locale.getDefault()) {
        date = value
        if (value == null) {
            runnable = null
            tag = null
            text = null
        } else {
            runnable = Runnable { setDateText(value, locale) }
            post(runnable)
        }
    }

    private fun setDateText(value: Date, locale: Locale) {
        val date = Calendar.getInstance()
        date.time = value
        val now = Calendar.getInstance()
        // This is the default refresh interval. Branches that set it to 0 show text that will not
        // change, so nothing is rescheduled.
        var delay: Long = ONE_MINUTE

        if (date.timeInMillis > now.timeInMillis) {
            tag = null
            text = null
            delay = 0
        } else if (date.timeInMillis > now.timeInMillis - TWO_MINUTES) {
            text = TextProvider.get("orders", "item", "date_now")
            // Waits until the date is two minutes old. A date 30 seconds ago gives a 90-second
            // delay.
            delay = date.timeInMillis + TWO_MINUTES - now.timeInMillis
        } else if (date.timeInMillis > now.timeInMillis - ONE_HOUR) {
            // Integer division floors the value: 17 minutes 40 seconds ago shows 17, refreshed
            // each minute.
            val minutesAgo = (now.timeInMillis - date.timeInMillis) / ONE_MINUTE
            text = TextProvider.get("orders", "item", "date_minutes_ago").replace("%", minutesAgo.toString())
        } else if (date.timeInMillis > now.timeInMillis - TWO_HOURS) {
            text = TextProvider.get("orders", "item", "date_hour_ago")
            // Waits until the date is two hours old, when the same-day hours wording takes over.
            delay = date.timeInMillis + TWO_HOURS - now.timeInMillis
        } else {
            // The same-day check compares both day of year and year, so the same day in another
            // year does not match.
            if (date.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) && date.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                val hoursAgo = (now.timeInMillis - date.timeInMillis) / ONE_HOUR
                text = TextProvider.get("orders", "item", "date_hours_ago").replace("%", hoursAgo.toString())
                delay = ONE_HOUR
            } else {
                val yesterday = now.clone() as Calendar
                yesterday.add(Calendar.DAY_OF_YEAR, -1)
                if (date.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) && date.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)) {
                    val timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
                    text = TextProvider.get("orders", "item", "date_yesterday").replace("%", timeFormatter.format(date.time))
                } else {
                    val format: SimpleDateFormat = if (date.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                        SimpleDateFormat("d MMMM", locale)
                    } else {
                        SimpleDateFormat("d MMMM yyyy", locale)
                    }
                    val timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
                    tag = null
                    text = format.format(date.time) + ", " + timeFormatter.format(date.time)
                }
                delay = 0
            }
        }
        if (delay > 0) {
            // Re-posts the runnable stored in the field, which is the one removed if setDate is
            // called again.
            postDelayed(runnable, delay)
        }
    }

    companion object {
        const val ONE_DAY: Long = 1000 * 60 * 60 * 24
        const val ONE_HOUR: Long = 1000 * 60 * 60
        const val ONE_MINUTE: Long = 1000 * 60
        const val TWO_DAYS: Long = ONE_DAY * 2
        const val TWO_HOURS: Long = ONE_HOUR * 2
        const val TWO_MINUTES: Long = ONE_MINUTE * 2
    }

}
