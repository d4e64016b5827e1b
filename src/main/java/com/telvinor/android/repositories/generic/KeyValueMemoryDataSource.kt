package com.telvinor.android.repositories.generic

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept in memory by key while the app runs.
 */
open class KeyValueMemoryDataSource<K : Any, V : Any> {

    private val values = ConcurrentHashMap<K, V>()

    open fun get(key: K): V? = values[key]

    open fun set(key: K, value: V) {
        values[key] = value
    }

    /**
     * Forgets the value of a key and returns it.
     */
    open fun remove(key: K): V? = values.remove(key)

    open fun clear() {
        values.clear()
    }
}
