/*
 * Changes the data type of a Pages flow. Each emission is rebuilt with pageMapper applied to every
 * Success page's data, while page numbers, counts and nextPage are kept. Loading and Error states
 * pass through as they are, which type-checks because they are PageState<Nothing>. List order and
 * length stay the same.
 */
package com.telvinor.android.search.paginglib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps the data of every successful page with pageMapper; loading and failed pages pass through.
 */
fun <T, R> mapSuccessPages(flowPages: Flow<Pages<T>>, pageMapper: (T) -> R): Flow<Pages<R>> =
    flowPages.map { pages ->
        Pages(
            pages.list.map { state ->
                when (state) {
                    is PageState.Success -> PageState.Success(
                        currentPage = state.currentPage,
                        data = pageMapper(state.data),
                        totalPages = state.totalPages,
                        elementsReturned = state.elementsReturned,
                        nextPage = state.nextPage
                    )
                    is PageState.Loading -> state
                    is PageState.Error -> state
                }
            }
        )
    }

/**
 * Without a separate JVM name, this extension and the top-level function would share the same JVM
 * signature and clash.
 */
@JvmName("mapSuccessPagesOf")
fun <T, R> Flow<Pages<T>>.mapSuccessPages(pageMapper: (T) -> R): Flow<Pages<R>> =
    mapSuccessPages(this, pageMapper)
