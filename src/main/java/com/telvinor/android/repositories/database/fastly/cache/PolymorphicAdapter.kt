package com.telvinor.android.repositories.database.fastly.cache

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Stores a value of an abstract type with its concrete class, so it reads back as that class:
 * `{"type": "<class name>", "value": {...}}`.
 */
abstract class PolymorphicAdapter<T : Any> : JsonSerializer<T>, JsonDeserializer<T> {

    override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty(TYPE, src.javaClass.name)
            add(VALUE, context.serialize(src, src.javaClass))
        }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        val jsonObject = json.asJsonObject
        val type = Class.forName(jsonObject.get(TYPE).asString)
        return context.deserialize(jsonObject.get(VALUE), type)
    }

    private companion object {
        const val TYPE = "type"
        const val VALUE = "value"
    }
}
