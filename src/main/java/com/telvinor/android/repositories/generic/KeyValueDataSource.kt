package com.telvinor.android.repositories.generic

/**
 * Values stored by key.
 */
interface KeyValueDataSource<K, V> {

    fun get(key: K): V?

    fun set(key: K, value: V)

    /**
     * Forgets the value of a key and returns it.
     */
    fun remove(key: K): V?

    fun clear()
}
