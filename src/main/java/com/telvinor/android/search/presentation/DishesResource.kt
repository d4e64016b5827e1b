/*
 * Turns the search input streams into a stream of dish search result states, loading pages of
 * dishes through GetDishesPage. The three inputs are combined, and transformLatest cancels the
 * previous query's work each time any of them emits. For a query that may load, createPagesFlow
 * builds a PagesFlow in that per-query scope. It also starts a coroutine that turns the last
 * visible dish position into next-page requests and feeds them back into the PagesFlow.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paging.DishesPageSource
import com.telvinor.android.search.paginglib.LoadPageFlow
import com.telvinor.android.search.paginglib.PagesFlow
import com.telvinor.android.search.paginglib.mapSuccessPages
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.SearchInputsCombined
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class DishesResource(
    private val inputSearch: Flow<SearchInput>,
    private val inputSearchDebounced: Flow<SearchInput>,
    private val inputRetryDishesPage: Flow<Int>,
    private val inputStateChanged: SharedFlow<Unit>,
    internal val inputLastVisibleDishPosition: Flow<Int>,
    private val getDishesPage: GetDishesPage,
) {
    /**
     * Debounced inputs that came from a recent-search selection are dropped before combine, so the
     * debounced slot keeps its last typed value.
     */
    val dishesResourceFlow: Flow<SearchResourceState<DishesPageUiModel>> =
        combine(
            inputSearch,
            inputSearchDebounced.filterNot { it.fromRecentSearchSelection },
            // Emit once up front so combine does not wait for the first state change
            inputStateChanged.onStart {
                emit(Unit)
            },
        ) { input, inputDebounced, _ ->
            SearchInputsCombined(input, inputDebounced)
        }.transformLatest { inputs ->
            coroutineScope {
                // Empty text gives Empty at once, with no load.
                if (inputs.searchInput.text.isEmpty()) {
                    emit(SearchResourceState.Empty)
                    return@coroutineScope
                }

                // Typed text loads only once the debounced input equals the current input and the
                // text has at least 2 characters. For example, "pi" while the debounced value is
                // still "p" gives NotLoading. A recent-search selection skips both checks and
                // loads at once.
                if (!inputs.searchInput.fromRecentSearchSelection &&
                    (inputs.searchInput != inputs.searchInputDebounced || inputs.searchInput.text.length < 2)
                ) {
                    emit(SearchResourceState.NotLoading)
                    return@coroutineScope
                }

                // Passing this scope ties the paging work and its page-request coroutine to the
                // current input, so transformLatest cancels them when the next input arrives.
                createPagesFlow(inputs.searchInput.text, this)
                    .flow
                    .mapSuccessPages { page ->
                        DishesPageUiModel(
                            restaurantCount = page.totalRestaurants,
                            dishesCount = page.totalDishes,
                            dishes = page.dishes.map { generateDishUiModel(it.id, it.name) },
                        )
                    }.collect {
                        emit(
                            SearchResourceState.PagesUpdate(
                                it,
                                inputs.searchInput,
                            ),
                        )
                    }
            }
        }

    /**
     * Only id and name are filled; every other field is blank, false or empty.
     */
    fun generateDishUiModel(
        id: String,
        name: String,
    ) = DishUiModel(
        id = id,
        dishName = name,
        restaurantName = "",
        price = "",
        logoUrl = "",
        restaurantRating = "",
        restaurantTotalRatings = "",
        isFavorite = false,
        isNew = false,
        additionalInfo = emptyList(),
    )

    internal fun createPagesFlow(
        input: String,
        coroutineScope: CoroutineScope,
    ): PagesFlow<DishesPageDomainModel> {
        // Each query gets its own request stream, while the retry stream is shared across queries.
        // With no replay, values emitted while nothing collects are dropped.
        val loadNextPageSignal = MutableSharedFlow<Int>()
        val source = DishesPageSource(getDishesPage, input)
        val pages =
            PagesFlow(
                inputRetryDishesPage,
                loadNextPageSignal,
                source,
                coroutineScope,
            )
        // The Deferred is not kept; this coroutine runs until the scope is cancelled.
        coroutineScope.async {
            LoadPageFlow(
                pages.flow,
                inputLastVisibleDishPosition,
            ).flow.collect {
                loadNextPageSignal.emit(it)
            }
        }
        return pages
    }
}
