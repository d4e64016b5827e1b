/*
 * Declares a generic repository contract whose add, remove and update methods, by entity or by
 * string id, throw NotImplementedError unless an implementer overrides them.
 */
package com.telvinor.android.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * TODO remove
 */
@Deprecated("Yooo")
@SuppressWarnings("deprecated")
interface IRepository<T> {
    fun add(entity: T) { TODO("not implemented") }
    fun remove(entity: T) { TODO("not implemented") }
    fun update(entity: T) { TODO("not implemented") }

    fun add(id: String, entity: T) { TODO("not implemented") }
    fun remove(id: String) { TODO("not implemented") }
    fun update(id: String, entity: T) { TODO("not implemented") }

    /**
     * Returns the same instance cast to MutableLiveData, and throws IllegalStateException for any
     * other LiveData.
     */
    fun <T> LiveData<T>.mutable(): MutableLiveData<T> = this as? MutableLiveData<T>
            ?: throw IllegalStateException("This LiveData is not mutable.")
}
