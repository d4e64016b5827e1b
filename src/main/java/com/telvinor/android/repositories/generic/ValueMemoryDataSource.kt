package com.telvinor.android.repositories.generic

/**
 * A single value kept in memory while the app runs.
 */
open class ValueMemoryDataSource<T : Any> {

    @Volatile
    private var value: T? = null

    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
    }

    fun remove() {
        value = null
    }
}
