package com.telvinor.android.repositories.generic

/**
 * One value kept in memory while the app runs.
 */
open class ValueMemoryDataSource<T> {

    @Volatile
    private var value: T? = null

    open fun get(): T? = value

    open fun set(value: T?) {
        this.value = value
    }

    /**
     * Forgets the value and returns it.
     */
    open fun remove(): T? = value.also { value = null }
}
