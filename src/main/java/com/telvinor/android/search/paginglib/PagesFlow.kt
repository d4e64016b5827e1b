package com.telvinor.android.search.paginglib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the first page at once, then a page for each number from inputLoadPage that is not loaded
 * yet, and reloads a failed page for each number from inputRetry. The work runs in coroutineScope
 * and stops with it.
 */
class PagesFlow<T>(
    private val inputRetry: Flow<Int>,
    private val inputLoadPage: Flow<Int>,
    private val pageSource: PageSource<T>,
    private val coroutineScope: CoroutineScope
) {

    private val pages = MutableStateFlow(Pages<T>(listOf(PageState.Loading(FIRST_PAGE))))

    val flow: StateFlow<Pages<T>> = pages

    init {
        coroutineScope.launch { load(FIRST_PAGE) }
        coroutineScope.launch {
            inputLoadPage.collect { page ->
                if (pages.value.list.none { it.pageNumber == page }) {
                    pages.update { current ->
                        Pages((current.list + PageState.Loading(page)).sortedBy { it.pageNumber })
                    }
                    load(page)
                }
            }
        }
        coroutineScope.launch {
            inputRetry.collect { page ->
                if (pages.value.list.any { it is PageState.Error && it.pageNumber == page }) {
                    replace(PageState.Loading(page))
                    load(page)
                }
            }
        }
    }

    private suspend fun load(page: Int) {
        replace(pageSource.getPage(page))
    }

    private fun replace(state: PageState<T>) {
        pages.update { current ->
            Pages(current.list.map { if (it.pageNumber == state.pageNumber) state else it })
        }
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
