/*
 * Converts a DeliveryArea to and from a Gson JSON string so Room can keep it in one text column;
 * an empty string stands for null in both directions.
 */
package com.telvinor.android.repositories.database.favorite

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.telvinor.android.domain.config.model.DeliveryArea

class DeliveryAreaConverter {
    private val gson = Gson()

    @TypeConverter
    fun toDeliveryArea(value: String): DeliveryArea? {
        return if (value.isEmpty()) null else gson.fromJson(
            value,
            DeliveryArea::class.java
        )
    }

    @TypeConverter
    fun fromDeliveryArea(value: DeliveryArea?): String {
        return if (value != null) gson.toJson(value) else ""
    }
}
