package com.telvinor.android.search.paginglib

/**
 * The pages of one search in page order. The first page tells the state of the whole search.
 */
data class Pages<out T>(val list: List<PageState<T>>) {

    fun isRefreshing() = list.firstOrNull() is PageState.Loading

    fun isRefreshError() = list.firstOrNull() is PageState.Error

    fun isSuccess() = list.firstOrNull() is PageState.Success
}
