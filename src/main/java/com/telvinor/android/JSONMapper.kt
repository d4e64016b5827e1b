package com.telvinor.android

import org.json.JSONObject

/**
 * Maps a type to and from its JSON form. mapToObject gives null when the JSON does not hold a
 * valid value.
 */
interface JSONMapper<T> {

    fun mapToJSON(data: T): JSONObject

    fun mapToObject(json: JSONObject): T?
}
