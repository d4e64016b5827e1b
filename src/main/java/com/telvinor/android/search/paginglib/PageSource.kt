package com.telvinor.android.search.paginglib

/**
 * Loads one page; failures come back as PageState.Error rather than as exceptions.
 */
interface PageSource<T> {

    suspend fun getPage(page: Int): PageState<T>
}
