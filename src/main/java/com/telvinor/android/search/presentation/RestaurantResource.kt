/*
 * Turns search inputs into a stream of restaurant search states: empty, not loading, or pages of
 * results. Three input flows are combined, and each new combination cancels the work started for
 * the previous one. A query that passes the checks gets a new paging pipeline tied to that work.
 * Each successful page is mapped to UI models and emitted as a page update, while a side coroutine
 * turns the last visible position into requests for further pages.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.domain.search.models.SearchedRestaurantsPageDomainModel
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paging.RestaurantPageSource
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * The retry and last-visible-position flows are shared by every paging pipeline this class
 * creates, not just by one per query.
 */
internal class RestaurantResource(
    private val inputSearch: Flow<SearchInput>,
    private val inputSearchDebounced: Flow<SearchInput>,
    private val inputRetryRestaurantPage: Flow<Int>,
    private val inputStateChanged: SharedFlow<Unit>,
    internal val inputLastVisibleRestaurantPosition: Flow<Int>,
    private val getRestaurantsPage: GetRestaurantsPage
) {

    val restaurantsResourceFlow: Flow<SearchResourceState<RestaurantPageUiModel>> = run {

        // combine waits until all three sources have emitted; onStart gives the state-change flow
        // an initial value so results don't wait for the first state change. Debounced values from
        // recent-search selections are dropped, so the debounced side keeps the last typed value.
        val inputsCombined = combine(
            inputSearch,
            inputSearchDebounced.filterNot { it.fromRecentSearchSelection },
            inputStateChanged.onStart { emit(Unit) }
        ) { inputText, inputTextDebounced, _ ->

           SearchInputsCombined(
                searchInput = inputText,
                searchInputDebounced = inputTextDebounced
            )

        }

        // transformLatest cancels the previous block on new inputs, which also cancels its paging
        // pipeline and the load-page coroutine launched in that scope.
        inputsCombined.transformLatest { inputs ->

            coroutineScope {

                if (inputs.searchInput.text.isEmpty()) {
                    emit(SearchResourceState.Empty)
                    return@coroutineScope
                }

                // Example: typed "a" (length 1 < 2) is skipped even when debounced equals it;
                // typed "pizza" with debounced still "pizz" is skipped; a recent-search selection
                // is never skipped.
                val shouldSkipSearchOperation = !inputs.searchInput.fromRecentSearchSelection &&
                        (inputs.searchInput != inputs.searchInputDebounced || inputs.searchInput.text.length < SEARCH_DEBOUNCE_THRESHOLD)

                if(shouldSkipSearchOperation) {
                    // show not loading state if should not trigger search operation
                    emit(SearchResourceState.NotLoading)
                    return@coroutineScope
                }

                val pagesUiFlow = mapSuccessPages(
                    flowPages = createPagesFlow(
                        inputText = inputs.searchInput.text,
                        coroutineScope = this
                    ).flow,
                    pageMapper = { page: SearchedRestaurantsPageDomainModel ->
                        RestaurantPageUiModel(
                            restaurantCount = page.totalRestaurants,
                            dishesCount = page.totalDishes,
                            restaurants = page.restaurants.map {
                                generateRestaurantUiModel(
                                    id = it.id,
                                    name = it.name
                                )
                            }
                        )
                    }
                )

                // This collect only ends when the block is cancelled, and each page list is tagged
                // with the search that produced it.
                pagesUiFlow.collect { pages ->
                    emit(SearchResourceState.PagesUpdate(pages = pages, search = inputs.searchInput))
                }
            }
        }
    }

    // Only id and name are filled in; the remaining fields are left empty
    fun generateRestaurantUiModel(id: String, name: String) = RestaurantUiModel(
        id,
        name,
        "",
        "",
        "",
        "",
        false,
        false,
        emptyList()
    )

    // NOTE: we initialize new instance of PagesFlow on each input search change
    internal fun createPagesFlow(inputText:String, coroutineScope: CoroutineScope) = run {
        // The default MutableSharedFlow has no replay, so page numbers emitted before PagesFlow
        // subscribes are not kept.
        val inputLoadPage = MutableSharedFlow<Int>()

        val pageSource = RestaurantPageSource(getRestaurantsPage, inputText)

        PagesFlow(
            inputRetry = inputRetryRestaurantPage,
            inputLoadPage = inputLoadPage,
            pageSource = pageSource,
            coroutineScope = coroutineScope
        ).also { pagesFlow ->

            coroutineScope.async {
                // LoadPageFlow derives the page numbers to request from the current pages and the
                // last visible position; they feed back into this pipeline's own load-page flow.
                LoadPageFlow(
                    pagesFlow = pagesFlow.flow,
                    lastVisiblePositionIdxFlow = inputLastVisibleRestaurantPosition
                ).flow.collect {
                    inputLoadPage.emit(it)
                }
            }
        }
    }

    companion object {
        // queries shorter than this are only searched once the debounced input has caught up
        private const val SEARCH_DEBOUNCE_THRESHOLD = 2
    }
}
