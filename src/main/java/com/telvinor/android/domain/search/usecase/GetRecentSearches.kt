/*
 * Reads the recent searches that AddRecentSearch writes to FakeRecentSearchRepository; the result
 * is a copy, so later additions don't change it.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.domain.search.models.RecentSearch
import com.telvinor.android.domain.search.repository.FakeRecentSearchRepository
import javax.inject.Inject

class GetRecentSearches @Inject constructor() {

    private val recentSearchRepository = FakeRecentSearchRepository

    /**
     * Newest first.
     */
    suspend fun execute(): List<RecentSearch> = recentSearchRepository.get()
}
