package com.telvinor.android.repositories.database.favorite

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores a date as its milliseconds since the epoch.
 */
class DateConverter {

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun fromDate(value: Date?): Long? = value?.time
}
