package com.telvinor.android.localfeaturetoggle

import android.content.Context
import javax.inject.Inject

/**
 * The flag values set on this device, kept in their own preferences file by flag key. A flag's
 * type is that of its default value.
 */
class FeatureFlagDiskSource @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * The stored value of [flag]; null when it was never set.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(flag: FeatureFlag<T>): T? {
        if (!preferences.contains(flag.key)) {
            return null
        }
        return when (val default = flag.defaultValue) {
            is Boolean -> preferences.getBoolean(flag.key, default)
            is Int -> preferences.getInt(flag.key, default)
            is Long -> preferences.getLong(flag.key, default)
            is Float -> preferences.getFloat(flag.key, default)
            else -> preferences.getString(flag.key, default?.toString())
        } as T
    }

    fun <T> set(flag: FeatureFlag<T>, value: T) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(flag.key, value)
            is Int -> editor.putInt(flag.key, value)
            is Long -> editor.putLong(flag.key, value)
            is Float -> editor.putFloat(flag.key, value)
            null -> editor.remove(flag.key)
            else -> editor.putString(flag.key, value.toString())
        }
        editor.apply()
    }

    private companion object {
        const val FILE_NAME = "local_feature_flags"
    }
}
