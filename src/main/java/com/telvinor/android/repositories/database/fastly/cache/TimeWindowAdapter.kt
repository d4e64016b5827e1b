/*
 * Converts TimeWindow values to and from Gson JSON objects. Both instants are written as epoch
 * milliseconds with one shared zone id, and on read two Calendars are rebuilt in that zone.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.telvinor.android.repositories.time.TimeWindow
import java.lang.reflect.Type
import java.util.Calendar
import java.util.TimeZone

/**
 * Stores a time window as its two instants and their time zone:
 * `{"start": millis, "end": millis, "timeZone": "Europe/Amsterdam"}`.
 */
class TimeWindowAdapter : JsonSerializer<TimeWindow>, JsonDeserializer<TimeWindow> {

    /**
     * Only the start calendar's zone is written, so an end in another zone comes back in the
     * start's zone with the same instant.
     */
    override fun serialize(src: TimeWindow, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty(START, src.startTime.timeInMillis)
            addProperty(END, src.endTime.timeInMillis)
            addProperty(TIME_ZONE, src.startTime.timeZone.id)
        }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TimeWindow {
        val jsonObject = json.asJsonObject
        // A missing timeZone key makes get return null and this read throws; every key must be
        // present.
        val timeZone = TimeZone.getTimeZone(jsonObject.get(TIME_ZONE).asString)
        // Each call creates a new Calendar, so start and end never share one mutable instance.
        fun calendar(key: String) = Calendar.getInstance(timeZone).apply { timeInMillis = jsonObject.get(key).asLong }
        return TimeWindow(calendar(START), calendar(END))
    }

    private companion object {
        const val START = "start"
        const val END = "end"
        const val TIME_ZONE = "timeZone"
    }
}
