package com.telvinor.android.repositories.generic

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept in memory by key while the app runs. Keys are compared with equals.
 */
open class KeyValueMemoryDataSource<K : Any, V : Any> {

    private val values = ConcurrentHashMap<K, V>()

    fun get(key: K): V? = values[key]

    fun set(key: K, value: V) {
        values[key] = value
    }

    /**
     * Removes the value of the key and returns it, or null when there was none.
     */
    fun remove(key: K): V? = values.remove(key)

    fun clear() = values.clear()
}
