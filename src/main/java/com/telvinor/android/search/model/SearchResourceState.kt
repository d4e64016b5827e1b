/*
 * Models a paged search result as not loading, empty, or a set of pages tied to the search input
 * that produced them. Each base-class method returns false or does nothing unless the state is a
 * pages update.
 */
package com.telvinor.android.search.model

import com.telvinor.android.search.paginglib.PageState
import com.telvinor.android.search.paginglib.Pages
import com.telvinor.android.search.presentation.models.SearchInput

sealed class SearchResourceState<out T> {
    object NotLoading : SearchResourceState<Nothing>()
    object Empty : SearchResourceState<Nothing>()
    data class PagesUpdate<T>(val pages: Pages<T>, val search: SearchInput) : SearchResourceState<T>() {
        fun getFirstSuccessPageOrNull(): PageState.Success<T>? {
            // Returns null when the list is empty or its first page is not a success.
            return pages.list.getOrNull(0) as? PageState.Success<T>
        }
    }

    fun isRefreshing() = (this as? PagesUpdate)?.pages?.isRefreshing() ?: false
    fun isRefreshError() = (this as? PagesUpdate)?.pages?.isRefreshError() ?: false
    fun isSuccess() = (this as? PagesUpdate)?.pages?.isSuccess() ?: false
    fun onSuccessFirstPage(action: (PageState.Success<T>) -> Unit) {
        (this as? PagesUpdate)?.pages?.list?.firstOrNull()?.let { success ->
            if (success is PageState.Success<T>) {
                action(success)
            }
        }
    }

    // True while a search picked from the recent searches is still loading its only page.
    fun isRefreshingFromRecentSearch() = run {
        // Any state other than a pages update yields false. An empty page list also yields false,
        // because its first page is null and so is not loading.
        when (val states = this as? PagesUpdate<T>) {
            null -> false
            else -> states.search.fromRecentSearchSelection && states.pages.list.firstOrNull()
                .let { it is PageState.Loading && states.pages.list.size == 1 }
        }
    }
}
