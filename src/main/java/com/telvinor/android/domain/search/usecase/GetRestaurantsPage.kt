/*
 * Fetches one page of restaurant search results the same way GetDishesPage fetches dishes: a fixed
 * pause, then country, language and order mode read from their repositories and sent with the
 * search text and page number as SearchRepository.PageParams to
 * FakeSearchRepository.searchRestaurants. Nothing is cached here, so each page request repeats all
 * three reads.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.domain.search.models.SearchedRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.FakeCountryRepository
import com.telvinor.android.domain.search.repository.FakeLanguageRepository
import com.telvinor.android.domain.search.repository.FakeOrderModeRepository
import com.telvinor.android.domain.search.repository.FakeSearchRepository
import com.telvinor.android.domain.search.repository.SearchRepository
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay

class GetRestaurantsPage @Inject constructor() {

    companion object {
        /**
         * Separate from GetDishesPage.delayMillis, so the two pauses can be changed independently.
         */
        const val delayMillis = 200L
    }

    data class Params(
        val searchText: String,
        val page: Int
    )

    private val fakeSearchRepository = FakeSearchRepository
    private val fakeOrderModeRepository = FakeOrderModeRepository
    private val fakeLanguageRepository = FakeLanguageRepository
    private val fakeCountryRepository = FakeCountryRepository

    suspend fun execute(params: Params): SearchedRestaurantsPageDomainModel {
        // Suspends without blocking the thread, so execute must be called from a coroutine.
        delay(delayMillis)
        // Searching for "sushi" fails at random
        if (params.searchText.equals("sushi", true)) {
            // Random.nextBoolean gives each sushi search about a one-in-two chance to throw
            // instead of returning a page.
            if (Random.nextBoolean()) {
                throw NullPointerException()
            }
        }
        val country = fakeCountryRepository.get()
        val language = fakeLanguageRepository.get()
        val orderMode = fakeOrderModeRepository.get()
        return fakeSearchRepository.searchRestaurants(
            SearchRepository.PageParams(
                page = params.page,
                searchText = params.searchText,
                country = country,
                language = language,
                orderMode = orderMode
            )
        )
    }
}
