package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.search.models.RecentSearch

/**
 * One process-wide, in-memory list of recent searches, newest first. Adding a search that is
 * already in the list moves it to the top instead of listing it twice.
 */
object FakeRecentSearchRepository {
    private val recentSearches = mutableListOf<RecentSearch>()

    suspend fun get(): List<RecentSearch> = synchronized(recentSearches) { recentSearches.toList() }

    suspend fun add(recentSearch: RecentSearch) {
        synchronized(recentSearches) {
            recentSearches.remove(recentSearch)
            recentSearches.add(0, recentSearch)
        }
    }
}
