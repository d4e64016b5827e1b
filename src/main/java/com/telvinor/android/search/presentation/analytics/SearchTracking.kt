/*
 * Sends search-screen analytics events through the analytics interactor. Construction launches two
 * collectors in the given scope: one fires a started-searching event once per run of non-empty
 * input, and the other reports each tab change with the current debounced text. Screen and reset
 * events are sent only on direct calls.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.ScreenEnum
import com.telvinor.android.domain.analytics.usecase.AnalyticsInteractor
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class SearchTracking(
    private val eventTracker: AnalyticsInteractor,
    private val viewModelScope: CoroutineScope,
    private val searchInput: Flow<SearchInput>,
    private val searchInputDebounced: StateFlow<SearchInput>,
    private val tabState: Flow<TabStatePresentationEnum>,
    private val searchTabTrackingEnumMapper: SearchTabTrackingEnumMapper,
) {

    /**
     * Both collectors start here, so the scope must be active at construction; each further call
     * to trackHasSwitchedSearchTab launches another collector.
     */
    init {
        initHasStarterSearchTracking()
        trackHasSwitchedSearchTab()
    }

    //region trackers
    fun trackDishSearchScreen() {
        eventTracker.trackScreenName(ScreenEnum.DISH_SEARCH)
    }

    // The first emission is the initial tab, not a switch
    fun trackHasSwitchedSearchTab() {
        viewModelScope.launch {
            tabState.drop(1).collect {
                // The text is the debounced state's current value, so it can lag the latest
                // keystroke.
                eventTracker.trackHasSwitchedSearchTab(
                    searchTabTrackingEnumMapper.mapToDomain(it),
                    searchInputDebounced.value.text,
                )
            }
        }
    }

    private fun initHasStarterSearchTracking() {
        // Only the coroutine below reads or writes this flag.
        var hasStarterSearchTracking = false
        viewModelScope.launch {
            searchInput.collect {
                // Typing "a" then "ab" sends one event; clearing to "" re-arms it, so "c" sends
                // another.
                if (it.text.isNotEmpty() && !hasStarterSearchTracking) {
                    eventTracker.trackHasStartedSearching()
                    hasStarterSearchTracking = true
                } else if (it.text.isEmpty()) {
                    hasStarterSearchTracking = false
                }
            }
        }
    }

    fun trackHasResetSearching() {
        // Reads the debounced text at call time.
        eventTracker.trackHasResetSearching(searchInputDebounced.value.text)
    }
}
