/*
 * Wraps one key of a group's SharedPreferences file with a typed default and looks the file up
 * through the group on every access. get picks the typed getter from the runtime type of default.
 * save opens an editor, hands it to set and applies it. Calling set alone lets a caller batch
 * several writes into one editor that it applies itself.
 */
package com.telvinor.android.repositories.sharedprefs

import android.content.SharedPreferences

/**
 * One stored value of a [Prefs] group. The type is taken from [default]: String, Boolean, Int,
 * Long or Float.
 */
class Preference<T : Any>(
    private val group: Prefs.Group,
    val key: String,
    val default: T
) {

    val prefs: SharedPreferences
        get() = group.prefs

    fun exists(): Boolean = prefs.contains(key)

    fun get(): T = get(default)

    @Suppress("UNCHECKED_CAST")
    fun get(defaultValue: T): T = with(prefs) {
        // The branch follows default rather than defaultValue, so each Preference has one fixed
        // stored type, and the platform getter throws ClassCastException if the key holds a value
        // of another type.
        when (default) {
            is String -> getString(key, defaultValue as String) ?: defaultValue
            is Boolean -> getBoolean(key, defaultValue as Boolean)
            is Int -> getInt(key, defaultValue as Int)
            is Long -> getLong(key, defaultValue as Long)
            is Float -> getFloat(key, defaultValue as Float)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
    }

    /**
     * Returns null only when the key is absent; a stored value equal to the default is still
     * returned.
     */
    fun getOrNull(): T? = if (exists()) get() else null

    fun save(value: T?) {
        val editor = prefs.edit()
        set(value, editor)
        editor.apply()
    }

    /**
     * Writes into [editor] without applying it. A null value removes the key.
     */
    fun set(value: T?, editor: SharedPreferences.Editor) {
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
    }
}
