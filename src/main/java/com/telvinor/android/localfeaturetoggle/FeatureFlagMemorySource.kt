package com.telvinor.android.localfeaturetoggle

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The flag values read or set in this process, by flag key, so each flag is read from disk once.
 */
@Singleton
class FeatureFlagMemorySource @Inject constructor() {

    private val values = HashMap<String, Any?>()

    @Synchronized
    fun contains(key: String): Boolean = values.containsKey(key)

    @Synchronized
    fun get(key: String): Any? = values[key]

    @Synchronized
    fun set(key: String, value: Any?) {
        values[key] = value
    }
}
