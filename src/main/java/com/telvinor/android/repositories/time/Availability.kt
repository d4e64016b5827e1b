package com.telvinor.android.repositories.time

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.fallback.TimeWindowLegacy
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * When something can be ordered: time windows per weekday ([Calendar.DAY_OF_WEEK] keys), one set
 * for delivery and one for pickup (dine-in included), and exception days (yyyy-MM-dd keys) whose
 * windows replace the weekday's; an exception day without windows is closed. A window whose end is
 * not after its start lasts until midnight.
 */
class Availability(
    deliveryTimes: Map<Int, List<TimeWindow>>,
    pickupTimes: Map<Int, List<TimeWindow>>,
    deliveryExceptionTimes: List<TimeWindowLegacy>?,
    pickupExceptionTimes: List<TimeWindowLegacy>?
) : Serializable {

    /**
     * The same times for every order mode, as categories have.
     */
    constructor(orderTimes: Map<Int, List<TimeWindow>>, orderExceptionTimes: List<TimeWindowLegacy>?) :
        this(orderTimes, orderTimes, orderExceptionTimes, orderExceptionTimes)

    var deliveryTimes: Map<Int, List<TimeWindow>> = deliveryTimes
        private set
    var pickupTimes: Map<Int, List<TimeWindow>> = pickupTimes
        private set
    var deliveryExceptions: Map<String, List<TimeWindow>> = convertExceptions(deliveryExceptionTimes)
        private set
    var pickupExceptions: Map<String, List<TimeWindow>> = convertExceptions(pickupExceptionTimes)
        private set

    /**
     * True when no order mode has a single window or exception day, so nothing is known about the
     * times.
     */
    val isEmpty: Boolean
        get() = deliveryTimes.values.all { it.isEmpty() } && pickupTimes.values.all { it.isEmpty() } &&
            deliveryExceptions.isEmpty() && pickupExceptions.isEmpty()

    /**
     * The windows of the day [day] falls on, for [orderMode], sorted by start.
     */
    fun getTimeWindows(day: Calendar, orderMode: OrderMode): List<TimeWindow> {
        val pickup = orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)
        val exceptions = if (pickup) pickupExceptions else deliveryExceptions
        val times = if (pickup) pickupTimes else deliveryTimes
        val windows = exceptions[dateKey(day)] ?: times[day.get(Calendar.DAY_OF_WEEK)] ?: emptyList()
        return windows.sortedBy { minuteOfDay(it.startTime) }
    }

    /**
     * Whether [time] lies in one of its day's windows for [orderMode].
     */
    fun isAvailable(time: Calendar, orderMode: OrderMode): Boolean {
        val minute = minuteOfDay(time)
        return getTimeWindows(time, orderMode).any { minute >= minuteOfDay(it.startTime) && minute < endMinute(it) }
    }

    /**
     * The start of the first window later on [now]'s day, as a time on that day; null if none.
     */
    fun getNextOpeningTime(now: Calendar, orderMode: OrderMode): Calendar? {
        val minute = minuteOfDay(now)
        return getTimeWindows(now, orderMode)
            .firstOrNull { minuteOfDay(it.startTime) > minute }
            ?.let { atMinute(now, minuteOfDay(it.startTime)) }
    }

    /**
     * Whether any window of [now]'s day ends after [now].
     */
    fun hasWindowLaterToday(now: Calendar, orderMode: OrderMode): Boolean {
        val minute = minuteOfDay(now)
        return getTimeWindows(now, orderMode).any { endMinute(it) > minute }
    }

    /**
     * The windows of [day] as "HH:mm" pairs; a window lasting until midnight ends at "00:00".
     */
    fun getOpeningTimes(day: Calendar, orderMode: OrderMode): List<Pair<String, String>> =
        getTimeWindows(day, orderMode).map { formatMinute(minuteOfDay(it.startTime)) to formatMinute(endMinute(it)) }

    /**
     * The times an order can be placed for, from [earliest] to the end of [earliest]'s day, every
     * [stepMinutes] minutes on the step's grid, inside the windows for [orderMode]: "HH:mm" to the
     * time in milliseconds.
     */
    fun getOrderTimes(earliest: Calendar, orderMode: OrderMode, stepMinutes: Int): LinkedHashMap<String, Long> {
        val result = LinkedHashMap<String, Long>()
        val first = minuteOfDay(earliest).let { minute -> ((minute + stepMinutes - 1) / stepMinutes) * stepMinutes }
        getTimeWindows(earliest, orderMode).forEach { window ->
            val start = minuteOfDay(window.startTime).let { minute -> ((minute + stepMinutes - 1) / stepMinutes) * stepMinutes }
            var minute = maxOf(first, start)
            val end = endMinute(window)
            while (minute < end && minute < MINUTES_PER_DAY) {
                result[formatMinute(minute)] = atMinute(earliest, minute).timeInMillis
                minute += stepMinutes
            }
        }
        return result
    }

    private fun writeObject(out: ObjectOutputStream) {
        out.writeObject(toMinutes(deliveryTimes))
        out.writeObject(toMinutes(pickupTimes))
        out.writeObject(toMinutes(deliveryExceptions))
        out.writeObject(toMinutes(pickupExceptions))
    }

    @Suppress("UNCHECKED_CAST")
    private fun readObject(input: ObjectInputStream) {
        deliveryTimes = fromMinutes(input.readObject() as Map<Int, List<IntArray>>)
        pickupTimes = fromMinutes(input.readObject() as Map<Int, List<IntArray>>)
        deliveryExceptions = fromMinutes(input.readObject() as Map<String, List<IntArray>>)
        pickupExceptions = fromMinutes(input.readObject() as Map<String, List<IntArray>>)
    }

    companion object {
        private const val serialVersionUID = 1L
        private const val MINUTES_PER_DAY = 24 * 60

        private fun minuteOfDay(calendar: Calendar): Int =
            calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

        private fun endMinute(window: TimeWindow): Int {
            val start = minuteOfDay(window.startTime)
            val end = minuteOfDay(window.endTime)
            return if (end <= start) MINUTES_PER_DAY else end
        }

        private fun formatMinute(minute: Int): String =
            String.format(Locale.ENGLISH, "%02d:%02d", (minute / 60) % 24, minute % 60)

        private fun atMinute(day: Calendar, minute: Int): Calendar =
            (day.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, minute / 60)
                set(Calendar.MINUTE, minute % 60)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

        private fun dateKey(day: Calendar): String =
            String.format(
                Locale.ENGLISH, "%04d-%02d-%02d",
                day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)
            )

        private fun calendarAt(minute: Int): Calendar =
            Calendar.getInstance().apply {
                clear()
                set(Calendar.HOUR_OF_DAY, minute / 60)
                set(Calendar.MINUTE, minute % 60)
            }

        /**
         * Exception days with a date that is not yyyy-MM-dd, or a window time that is not
         * HH:mm:ss, are left out.
         */
        private fun convertExceptions(exceptions: List<TimeWindowLegacy>?): Map<String, List<TimeWindow>> {
            val result = LinkedHashMap<String, List<TimeWindow>>()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { isLenient = false }
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            exceptions?.forEach { exception ->
                try {
                    val date = Calendar.getInstance().apply { time = dateFormat.parse(exception.operatingDate ?: return@forEach)!! }
                    val windows = exception.windows.orEmpty().map { holder ->
                        TimeWindow(
                            Calendar.getInstance().apply { time = timeFormat.parse(holder.startTime ?: "")!! },
                            Calendar.getInstance().apply { time = timeFormat.parse(holder.endTime ?: "")!! }
                        )
                    }
                    result[dateKey(date)] = windows
                } catch (e: ParseException) {
                    // an unreadable exception day is ignored
                }
            }
            return result
        }

        private fun <K> toMinutes(times: Map<K, List<TimeWindow>>): HashMap<K, List<IntArray>> =
            HashMap(times.mapValues { (_, windows) -> windows.map { intArrayOf(minuteOfDay(it.startTime), minuteOfDay(it.endTime)) } })

        private fun <K> fromMinutes(times: Map<K, List<IntArray>>): Map<K, List<TimeWindow>> =
            times.mapValues { (_, windows) -> windows.map { TimeWindow(calendarAt(it[0]), calendarAt(it[1])) } }
    }
}
