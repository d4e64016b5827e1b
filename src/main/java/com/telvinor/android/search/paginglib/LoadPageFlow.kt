package com.telvinor.android.search.paginglib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Emits the number of the next page once the last visible position comes within
 * LOAD_NEXT_PAGE_THRESHOLD items of the end of the loaded items, and only while the last page
 * loaded well and has a next one. Each page number is emitted once.
 */
class LoadPageFlow<T>(
    private val pagesFlow: Flow<Pages<T>>,
    private val lastVisiblePositionIdxFlow: Flow<Int>
) {

    val flow: Flow<Int> =
        combine(pagesFlow, lastVisiblePositionIdxFlow) { pages, lastVisiblePosition ->
            val lastPage = pages.list.lastOrNull() as? PageState.Success
            val loadedElements = pages.list.sumOf { (it as? PageState.Success)?.elementsReturned ?: 0 }
            lastPage?.nextPage?.takeIf {
                lastVisiblePosition >= 0 && lastVisiblePosition >= loadedElements - LOAD_NEXT_PAGE_THRESHOLD
            }
        }.filterNotNull().distinct()

    companion object {
        const val LOAD_NEXT_PAGE_THRESHOLD = 5
    }
}
