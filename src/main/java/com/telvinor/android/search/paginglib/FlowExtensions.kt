package com.telvinor.android.search.paginglib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Drops any value equal to an earlier one, not only consecutive repeats; every seen value is kept
 * for the whole collection.
 */
fun <T> Flow<T>.distinct(): Flow<T> = flow {
    val past = mutableSetOf<T>()
    this@distinct.collect {
        if (past.add(it)) {
            emit(it)
        }
    }
}

// Emits the accumulated list of all values collected so far, once per upstream value.
fun <T> Flow<T>.foldToList(): Flow<List<T>> {
    return flow {
        val list = mutableListOf<T>()
        this@foldToList.collect {
            list.add(it)
            emit(list.toList())
        }
    }
}
