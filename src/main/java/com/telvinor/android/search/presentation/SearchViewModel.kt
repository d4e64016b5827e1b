/*
 * Turns search text, tab choice, settings changes and paging signals into state for restaurant
 * results, dish results and recent searches. Public methods only push values into private flows
 * from viewModelScope, and the mutable() casts at the bottom write to flows typed as read-only.
 * Raw and debounced input, retry pages, last visible positions and a shared reload signal feed
 * RestaurantResource and DishesResource. Properties initialize in declaration order, so each flow
 * must sit above the properties that read it.
 */
package com.telvinor.android.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.domain.analytics.usecase.AnalyticsInteractor
import com.telvinor.android.domain.search.models.RecentSearch
import com.telvinor.android.domain.search.usecase.AddRecentSearch
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.domain.search.usecase.GetRecentSearches
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper
import com.telvinor.android.search.presentation.analytics.SearchTracking
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel @Inject constructor(
    private val getRestaurantsPage: GetRestaurantsPage,
    private val getDishesPage: GetDishesPage,
    private val getRecentSearches: GetRecentSearches,
    private val addRecentSearch: AddRecentSearch,
    eventTracker: AnalyticsInteractor,
    searchTabTrackingEnumMapper: SearchTabTrackingEnumMapper
) : ViewModel() {
    companion object {
        /**
         * In milliseconds: typing "p", "pi", "piz" with gaps under 400 ms lets only "piz" through,
         * 400 ms after the last key.
         */
        const val searchDebounce = 400L

        val initialSearchInput = SearchInput("")
    }

    /**
     * Carries only a signal; with no replay or buffer, an emission made while nothing collects is
     * dropped, not queued.
     */
    private val inputDataForSearchChanged: SharedFlow<Unit> = MutableSharedFlow()

    private val inputSearch: StateFlow<SearchInput> = MutableStateFlow(initialSearchInput)
    /**
     * Runs only while subscribed and reports initialSearchInput until the first debounced value
     * arrives.
     */
    private val inputSearchDebounced: StateFlow<SearchInput> =
        inputSearch
            .debounce(searchDebounce)
            .onEach { println("Debounced $it") }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialSearchInput)

    /**
     * None of these replays, so a page or position emitted while nothing collects is lost.
     */
    private val inputRetryRestaurantsPage = MutableSharedFlow<Int>()
    private val inputLastVisibleRestaurantPosition = MutableSharedFlow<Int>()
    private val inputRetryDishesPage = MutableSharedFlow<Int>()
    private val inputLastVisibleDishPosition = MutableSharedFlow<Int>()

    /**
     * Country, language and order-mode changes all end here, giving one reload signal per change
     * whichever setting moved.
     */
    private fun onDataForSearchChanged() {
        viewModelScope.launch {
            inputDataForSearchChanged.mutable().emit(Unit)
        }
    }

    fun onCountryChanged() {
        onDataForSearchChanged()
    }

    fun onLanguageChanged() {
        onDataForSearchChanged()
    }

    fun onOrderModeChanged() {
        onDataForSearchChanged()
    }

    fun onNewTextInput(input: String) {
        viewModelScope.launch {
            inputSearch.mutable().emit(SearchInput(input))
        }
    }

    /**
     * Same path as typed text, differing only in the second SearchInput argument.
     */
    fun onRecentSearchSelected(recentSearch: String) {
        viewModelScope.launch {
            inputSearch.mutable().emit(SearchInput(recentSearch, true))
        }
    }

    fun retryRestaurantsPage(page: Int) {
        viewModelScope.launch {
            inputRetryRestaurantsPage.emit(page)
        }
    }

    fun retryDishesPage(page: Int) {
        viewModelScope.launch {
            inputRetryDishesPage.emit(page)
        }
    }

    fun onLastRestaurantVisiblePosition(position: Int) {
        viewModelScope.launch {
            inputLastVisibleRestaurantPosition.emit(position)
        }
    }

    fun onLastDishVisiblePosition(position: Int) {
        viewModelScope.launch {
            inputLastVisibleDishPosition.emit(position)
        }
    }

    /**
     * Starts on RESTAURANTS; apply attaches a logging collector at construction, so this flow is
     * collected for the whole viewModelScope.
     */
    val tabState: StateFlow<TabStatePresentationEnum> =
        MutableStateFlow(TabStatePresentationEnum.RESTAURANTS).apply {
            onEach {
                println("pageSelectedState $it")
            }.launchIn(viewModelScope)
        }

    /**
     * Reads inputSearch, inputSearchDebounced and tabState, all initialized above; declaring it
     * earlier would pass them uninitialized.
     */
    val searchTracking = SearchTracking(eventTracker, viewModelScope, inputSearch, inputSearchDebounced, tabState, searchTabTrackingEnumMapper)

    /**
     * Eagerly collects from construction, whether or not the UI subscribes, and holds
     * SearchResourceState.Empty until the first state arrives.
     */
    val restaurantResource: StateFlow<SearchResourceState<RestaurantPageUiModel>> =
        RestaurantResource(
            inputSearch,
            inputSearchDebounced,
            inputRetryRestaurantsPage,
            inputDataForSearchChanged,
            inputLastVisibleRestaurantPosition,
            getRestaurantsPage
        ).restaurantsResourceFlow.onEach { println("PAGING_TEST restaurantResource $it") }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SearchResourceState.Empty
        )

    val dishesResource: StateFlow<SearchResourceState<DishesPageUiModel>> =
        DishesResource(
            inputSearch,
            inputSearchDebounced,
            inputRetryDishesPage,
            inputDataForSearchChanged,
            inputLastVisibleDishPosition,
            getDishesPage
        ).dishesResourceFlow.onEach { println("PAGING_TEST dishResource $it") }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SearchResourceState.Empty
        )

    private val onAddRecentSearch: SharedFlow<String> = MutableSharedFlow()

    /**
     * onStart loads the stored list on subscription; each later string is saved through
     * addRecentSearch, then the whole list is reloaded and mapped. Starts from an empty list and
     * runs only while subscribed.
     */
    val recentSearchesResource: StateFlow<List<RecentSearchUiModel>> =
        onAddRecentSearch
            .transform {
                addRecentSearch.execute(
                    AddRecentSearch.Params(RecentSearch(it))
                )
                emit(getRecentSearches.execute())
            }
            .onStart {
                emit(getRecentSearches.execute())
            }
            .map { list ->
                list.map {
                    RecentSearchUiModel(
                        it.text
                    )
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * With no subscriber to recentSearchesResource, the shared flow drops the string and nothing
     * is saved.
     */
    fun onAddRecentSearch(recentSearch: String) {
        viewModelScope.launch {
            onAddRecentSearch.mutable().emit(recentSearch)
        }
    }

    fun selectPage(pageSelected: TabStatePresentationEnum) {
        viewModelScope.launch {
            // A StateFlow skips a value equal to its current one, so reselecting the active tab
            // emits nothing.
            tabState.mutable().emit(pageSelected)
        }
    }
}

/**
 * Throws ClassCastException unless the flow was created as a MutableStateFlow; stateIn results are
 * not.
 */
fun <T> StateFlow<T>.mutable(): MutableStateFlow<T> = this as MutableStateFlow<T>

fun <T> SharedFlow<T>.mutable(): MutableSharedFlow<T> = this as MutableSharedFlow<T>
