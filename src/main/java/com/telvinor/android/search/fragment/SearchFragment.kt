/*
 * Shows a search screen with restaurant and dish result lists, a recent-searches list for the
 * empty state, a text input with a clear button, and a tab bar with result counters. Typing, tab
 * taps, recent-search picks, retries and scroll positions are sent to a SearchViewModel shared at
 * activity scope. Its restaurant, dish and tab-state flows are combined and pushed into two Epoxy
 * controllers and into which views are visible. Injection in onAttach must happen before
 * searchViewModel is first read. In onViewCreated, initViews runs before listenToViewModel, so
 * controllers and the text watcher exist before any state arrives.
 */
package com.telvinor.android.search.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.search.databinding.FragmentSearchBinding
import com.telvinor.android.search.di.inject
import com.telvinor.android.search.epoxy.controller.DishesEpoxyController
import com.telvinor.android.search.epoxy.controller.EmptyStateEpoxyController
import com.telvinor.android.search.epoxy.controller.RestaurantsEpoxyController
import com.telvinor.android.search.mapper.TabStateUiMapper
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paginglib.PageState
import com.telvinor.android.search.presentation.SearchViewModel
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import com.telvinor.android.ui.widget.goneUnless
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class SearchFragment : Fragment() {

    /**
     * Scoped to the activity, so the instance is kept in the activity's ViewModelStore. The
     * factory ignores modelClass and always returns the injected provider's instance. The factory
     * runs only on first creation. Reading this before onAttach has called inject() fails, because
     * the lateinit provider is still unset.
     */
    val searchViewModel: SearchViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return searchViewModelProvider.get() as T
            }
        }
    }

    /**
     * The first callback records the search keywords as a recent search and ignores its first
     * argument. The second retries a restaurants page. The third switches the selected tab to
     * dishes. The fourth does nothing.
     */
    val restaurantsEpoxyController = RestaurantsEpoxyController(
        { _, searchKeywords ->
            searchViewModel.onAddRecentSearch(searchKeywords)
        },
        { searchViewModel.retryRestaurantsPage(it) },
        { searchViewModel.selectPage(TabStatePresentationEnum.DISHES) },
        {
            // no-op
        }
    )

    /**
     * Mirrors the restaurants controller, except that it retries dishes pages and its third
     * callback switches the tab to restaurants.
     */
    val dishesEpoxyController = DishesEpoxyController(
        { _, searchKeywords ->
            searchViewModel.onAddRecentSearch(searchKeywords)
        },
        { searchViewModel.retryDishesPage(it) },
        { searchViewModel.selectPage(TabStatePresentationEnum.RESTAURANTS) },
        {
            // no-op
        }
    )

    /**
     * Holds the watcher created in initViews so the recent-search handler can detach and reattach
     * it. It stays null until initViews runs.
     */
    var searchTextWatcher: TextWatcher? = null

    /**
     * The watcher is detached before setText so the programmatic text does not also reach
     * onNewTextInput. The view model gets only onRecentSearchSelected. For example, picking
     * "pizza" leaves the cursor at index 5.
     */
    val emptyStateEpoxyController =
        EmptyStateEpoxyController({ item ->
            binding.etInput.removeTextChangedListener(searchTextWatcher)
            binding.etInput.setText(item.text)
            binding.etInput.setSelection(item.text.length) // needs to be done after setText

            searchViewModel.onRecentSearchSelected(item.text)

            // Set by hand because the watcher, which normally toggles this button, is detached
            // during setText.
            binding.btnClearSearch.visibility = View.VISIBLE
            binding.etInput.addTextChangedListener(searchTextWatcher)
        })

    /**
     * Assigned in onCreateView, so every handler that reads it must run after the view exists.
     */
    lateinit var binding: FragmentSearchBinding

    /**
     * A Provider, so get() is called only when the activity-scoped factory creates the view model.
     */
    @Inject
    lateinit var searchViewModelProvider: Provider<SearchViewModel>

    @Inject
    lateinit var tabStateUiMapper: TabStateUiMapper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields, which searchViewModel and tabStateUiMapper depend on.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        listenToViewModel()
    }

    private fun initViews() {
        // Sets the tab from the current tabState value at once, so the tab bar is correct before
        // the collectors start in the resumed state.
        binding.tabLayout.selectSearchMode(
            tabStateUiMapper.mapToUi(searchViewModel.tabState.value)
        )

        binding.restaurantsRecyclerView.setController(restaurantsEpoxyController)
        binding.dishesRecyclerView.setController(dishesEpoxyController)
        binding.emptyStateRecyclerView.setController(emptyStateEpoxyController)

        // doAfterTextChanged returns the watcher it registers, and it is stored for later
        // detaching. Every edit is forwarded, and the clear button is hidden only when the text is
        // empty.
        searchTextWatcher = binding.etInput.doAfterTextChanged { text ->
            val searchPhrase= text.toString()
            searchViewModel.onNewTextInput(searchPhrase)
            binding.btnClearSearch.visibility = if (searchPhrase.isEmpty()) View.GONE else View.VISIBLE
        }

        binding.tabLayout.setOnSearchTabSelectedListener { tab ->
            searchViewModel.selectPage(tabStateUiMapper.mapToPresentation(tab))
        }

        // Tracking happens first. Clearing the text then fires the watcher, which sends an empty
        // phrase to the view model and hides the button.
        binding.btnClearSearch.setOnClickListener {
            searchViewModel.searchTracking.trackHasResetSearching()
            binding.etInput.text.clear()
        }

        binding.restaurantsRecyclerView.setItemSpacingDp(10)
        binding.dishesRecyclerView.setItemSpacingDp(10)

        // Reports the last completely visible position, which is -1 when no item is fully visible.
        // The report is skipped while the controller has a pending model build, since positions
        // could then refer to stale models. The cast fails if the list uses another layout
        // manager.
        binding.restaurantsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                if (!restaurantsEpoxyController.hasPendingModelBuild()) {
                    searchViewModel.onLastRestaurantVisiblePosition(lastVisibleItem)
                }
            }
        })

        binding.dishesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                if (!dishesEpoxyController.hasPendingModelBuild()) {
                    searchViewModel.onLastDishVisiblePosition(lastVisibleItem)
                }
            }
        })
    }

    private fun listenToViewModel() {
        // Collection is suspended while the view is not resumed and cancelled when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // combine emits only after all three flows have emitted once, then again on each new
            // value from any of them. Both controllers always receive both resources, whichever
            // tab is selected.
            combine(
                searchViewModel.restaurantResource,
                searchViewModel.dishesResource,
                searchViewModel.tabState
            ) { restaurantResource: SearchResourceState<RestaurantPageUiModel>,
                dishResource: SearchResourceState<DishesPageUiModel>,
                pageSelectedState ->
                restaurantsEpoxyController.restaurantsResource = restaurantResource
                dishesEpoxyController.dishesResource = dishResource

                // render empty state when resource status is empty
                val tabResourceState = when (pageSelectedState) {
                    TabStatePresentationEnum.DISHES -> dishResource
                    TabStatePresentationEnum.RESTAURANTS -> restaurantResource
                }
                // Only Empty shows and only PagesUpdate hides the empty state. Any other state
                // leaves its visibility as it was.
                if (tabResourceState is SearchResourceState.Empty) {
                    binding.emptyStateRecyclerView.visibility = View.VISIBLE
                }
                // hide empty state once pages are available
                if (tabResourceState is SearchResourceState.PagesUpdate) {
                    binding.emptyStateRecyclerView.visibility = View.GONE
                }

                // render pages content
                binding.dishesRecyclerView.goneUnless(pageSelectedState == TabStatePresentationEnum.DISHES)
                binding.restaurantsRecyclerView.goneUnless(pageSelectedState == TabStatePresentationEnum.RESTAURANTS)

                binding.progressBar.goneUnless(tabResourceState.isRefreshing())
                // Hidden while refreshing, and shown only when the input also has text.
                binding.btnClearSearch.goneUnless(!tabResourceState.isRefreshing() && !binding.etInput.text.isNullOrEmpty())

                // render tab layout
                val (restaurantCounter, dishesCounter) = getItemCounters(
                    dishResource,
                    restaurantResource,
                    pageSelectedState
                )

                // For example, 3 restaurants and 0 dishes gives a total of 3, so the tab layout is
                // shown. A total of 0 hides it, and the counters are then not updated.
                val shouldShowTabLayout = tabResourceState.isSuccess() && (restaurantCounter + dishesCounter) > 0
                binding.tabLayout.goneUnless(shouldShowTabLayout)
                if (shouldShowTabLayout) {
                    binding.tabLayout.updateRestaurantsCounter(restaurantCounter)
                    binding.tabLayout.updateDishesCounter(dishesCounter)
                }
            }.collect()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            searchViewModel.recentSearchesResource.collect {
                // Each new list of recent searches replaces what the empty-state controller shows.
                emptyStateEpoxyController.uiRecentSearches = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Keeps the tab selection in step with tabState, including changes made by the
            // controllers' switch-tab callbacks.
            searchViewModel.tabState.collect { tabState ->
                binding.tabLayout.selectSearchMode(tabStateUiMapper.mapToUi(tabState))
            }
        }
    }

    /**
     * Reads counts only from the first page of the selected tab's resource and returns them as
     * (restaurants, dishes). The selected side's count is taken as is, and the other side's
     * nullable count defaults to 0. For example, restaurants selected with a first page of
     * Success(restaurantCount 12, dishesCount null) gives (12, 0). A resource that is not
     * PagesUpdate, or a first page that is not Success, gives (0, 0).
     */
    private fun getItemCounters(
        dishResource: SearchResourceState<DishesPageUiModel>,
        restaurantResource: SearchResourceState<RestaurantPageUiModel>,
        pageSelectedState: TabStatePresentationEnum
    ): Pair<Int, Int> {
        return when (pageSelectedState) {
            TabStatePresentationEnum.RESTAURANTS -> {
                val state = (restaurantResource as? SearchResourceState.PagesUpdate)?.pages?.list?.firstOrNull()
                (state as? PageState.Success)
                    ?.let { it.page.restaurantCount to (it.page.dishesCount ?: 0) } ?: (0 to 0)
            }
            TabStatePresentationEnum.DISHES -> {
                val state = (dishResource as? SearchResourceState.PagesUpdate)?.pages?.list?.firstOrNull()
                (state as? PageState.Success)
                    ?.let { (it.page.restaurantCount ?: 0) to it.page.dishesCount } ?: (0 to 0)
            }
            else -> 0 to 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning to this screen, so the screen is tracked
        // once per resume.
        searchViewModel.searchTracking.trackDishSearchScreen()
    }

}
