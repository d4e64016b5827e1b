package com.telvinor.android.search.paginglib

/**
 * The state of one page of a paged search. pageNumber is 1-based, as the page sources ask for it.
 */
sealed class PageState<out T> {

    abstract val pageNumber: Int

    data class Loading(override val pageNumber: Int) : PageState<Nothing>()

    data class Error(override val pageNumber: Int) : PageState<Nothing>()

    /**
     * nextPage is null on the last page. elementsReturned counts the items this page holds.
     */
    data class Success<out T>(
        val currentPage: Int,
        val data: T,
        val totalPages: Int,
        val elementsReturned: Int,
        val nextPage: Int?
    ) : PageState<T>() {

        override val pageNumber: Int
            get() = currentPage

        val page: T
            get() = data
    }
}
