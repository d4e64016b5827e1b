/*
 * Adds a search to the process-wide FakeRecentSearchRepository, so the next GetRecentSearches call
 * lists it first.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.domain.search.models.RecentSearch
import com.telvinor.android.domain.search.repository.FakeRecentSearchRepository
import javax.inject.Inject

class AddRecentSearch @Inject constructor() {

    data class Params(
        val recentSearch: RecentSearch
    )

    /**
     * The Kotlin object itself, shared by every instance.
     */
    private val recentSearchRepository = FakeRecentSearchRepository

    suspend fun execute(params: Params) {
        recentSearchRepository.add(params.recentSearch)
    }
}
