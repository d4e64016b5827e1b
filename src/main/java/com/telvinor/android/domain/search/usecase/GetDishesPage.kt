/*
 * Fetches one page of dish search results: after a fixed pause it reads the country, language and
 * order mode from their repositories, packs them with the caller's search text and page number
 * into SearchRepository.PageParams, and returns what FakeSearchRepository.searchDishes gives back.
 * The class keeps no state of its own between calls.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.repository.FakeCountryRepository
import com.telvinor.android.domain.search.repository.FakeLanguageRepository
import com.telvinor.android.domain.search.repository.FakeOrderModeRepository
import com.telvinor.android.domain.search.repository.FakeSearchRepository
import com.telvinor.android.domain.search.repository.SearchRepository
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay

class GetDishesPage @Inject constructor() {

    companion object {
        /**
         * Pause in milliseconds before each execute call.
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

    suspend fun execute(params: Params): DishesPageDomainModel {
        // Cancellable, so cancelling the calling coroutine ends the call before any repository is
        // read.
        delay(delayMillis)
        // Searching for "sushi" fails at random
        if (params.searchText.equals("sushi", true)) {
            // Case is ignored, so SUSHI also qualifies; about half of such calls throw, so callers
            // must handle NullPointerException.
            if (Random.nextBoolean()) {
                throw NullPointerException()
            }
        }
        val country = fakeCountryRepository.get()
        val language = fakeLanguageRepository.get()
        val orderMode = fakeOrderModeRepository.get()
        return fakeSearchRepository.searchDishes(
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
