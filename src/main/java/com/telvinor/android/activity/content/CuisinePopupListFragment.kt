/*
 * Shows a searchable list of cuisines in a sheet, sharing `RestaurantListViewModel` with the host
 * activity so the list, the search query and the close and visibility state live in one
 * activity-scoped view model. `onViewCreated` wires the toolbar, list and empty state. After that,
 * `LiveData` drives the screen: `popupCuisines` fills the adapter and toggles the empty state, and
 * `cuisineSearchQuery` fades the search toolbar in or out. User actions such as typing, item
 * clicks, reset and back go back into view model calls, and several of them first record a
 * cuisine-search tracking event. Injection happens in `onCreate` and must come before `viewModel`
 * is first read, because its lazy initializer uses `factory`.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.util.LockableLayoutManager
import com.telvinor.android.ui.widget.SearchableToolbar
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import javax.inject.Inject

class CuisinePopupListFragment : Fragment() {

    /**
     * Keyed to `requireActivity()`, so every fragment of the same activity gets this instance; the
     * first read needs `factory` injected and an attached activity.
     */
    private val viewModel: RestaurantListViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(RestaurantListViewModel::class.java)
    }

    private lateinit var cuisinePopupListAdapter: CuisinePopupListAdapter

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsSearchQueryMapper: AnalyticsSearchQueryMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `?.` call skips injection when `orderFlowComponent` is null, and the `lateinit`
        // fields then throw `UninitializedPropertyAccessException` on first use.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cuisine_popup_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each helper looks views up through `requireView()`, so they can only run from here on,
        // once the view exists.
        onToolbarViewCreated()
        onRecyclerViewCreated()
        onEmptyStateViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Texts come from `TextProvider` by key path and are reapplied on every resume.
        setToolbarText()
    }

    private fun setToolbarText() {
        with(requireView().findViewById<Toolbar>(R.id.cuisineToolbar)) {
            title = TextProvider.get("accessibility", "menu", "categories_button")
        }
        requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar)
                .hint = TextProvider.get("restaurants", "categories_filter", "search")
        requireView().findViewById<Toolbar>(R.id.cuisineToolbar).menu.findItem(R.id.menu_item_search)
                .title = TextProvider.get("restaurants", "header", "nav_search")
    }

    private fun onEmptyStateViewCreated() {
        val emptyView = requireView().findViewById<TakeawayEmptyStateView>(R.id.cuisineListEmptyState)
        emptyView.setIcon(R.drawable.ic_emptystate_search)
        emptyView.setTitle("restaurants", "categories_popup", "no_categories_found")
        emptyView.setButtonText("restaurants", "categories_popup", "reset_button")
        // The reset button first records the current query as a search, then clears the field, so
        // the query that produced no results is tracked before it is lost.
        emptyView.setOnButtonClickListener {
            viewModel.trackCuisineSearch(
                    requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).searchQuery)
            requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).clear()
        }
    }

    private fun onToolbarViewCreated() {

        // close button
        requireView().findViewById<Toolbar>(R.id.cuisineToolbar).setNavigationOnClickListener {
            viewModel.closeCuisineSheet()
        }

        // search button
        requireView().findViewById<Toolbar>(R.id.cuisineToolbar).inflateMenu(R.menu.menu_cuisine_popup)
        requireView().findViewById<Toolbar>(R.id.cuisineToolbar).menu.findItem(R.id.menu_item_search)
                .setOnMenuItemClickListener {
                    // Only the search toolbar's text is set here; the handler returns true to mark
                    // the click as consumed.
                    requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).searchQuery = ""
                    true
                }

        with(requireView().findViewById<Toolbar>(R.id.cuisineToolbar)) {
            // The top system inset is applied as top padding to the search toolbar, and the insets
            // are returned unchanged.
            setOnApplyWindowInsetsListener { v, insets ->
                requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).setPadding(0,
                        insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }

        with(requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar)) {
            setOnSearchQueryChangeListener { query, _, _, _ ->
                viewModel.onCuisineSearchQueryChanged(query)
            }
        }

        // Each emitted query is passed through `analyticsSearchQueryMapper` and sent with
        // `hasCompletedKitchenSearch` from `analyticsTitleManager`.
        viewModel.trackCuisineSearchedQuery.observe(viewLifecycleOwner, Observer { query ->
            with(analyticsTitleManager) {
                trackingManager.trackKitchenSelectorSearch(hasCompletedKitchenSearch, analyticsSearchQueryMapper.map(query))
            }
        })

        with(requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar)) {
            // Text edits go to the debounced tracker, while the tracking listener and the up
            // button track or close at once.
            setAfterTextChangedListener { query ->
                viewModel.trackCuisineSearchWithDebounce(query)
            }
            setTrackingListener {
                viewModel.trackCuisineSearch(it)
            }
            setOnUpButtonClickListener {
                viewModel.setCuisineSearchVisible(false)
            }
        }

        // close button
        requireView().findViewById<Toolbar>(R.id.cuisineToolbar).setNavigationOnClickListener {
            viewModel.closeCuisineSheet()
        }

        // The view model's query doubles as the visibility flag. Null fades the search toolbar out
        // over 350 ms, hides it at the end and dismisses the keyboard. Any non-null value, even an
        // empty one, fades it in and focuses it.
        viewModel.cuisineSearchQuery.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).animate()
                        .alpha(1f)
                        .setDuration(350)
                        .setListener(ShowOnAnimationStart(requireView().findViewById(R.id.cuisineSearchToolbar)))
                        .start()
                requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).focusSearchView()
            } else {
                requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).animate()
                        .alpha(0f)
                        .setDuration(350)
                        .setListener(HideOnAnimationEnd(requireView().findViewById(R.id.cuisineSearchToolbar)))
                        .start()
                activity?.dismissKeyboard()
            }

            // Copies the view model's query into the field only when the field is blank and the
            // query has text. For example, an empty field with a stored query of "pizza" gets
            // "pizza" written back, and text already typed is never overwritten.
            if (requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).searchQuery.isBlank()) {
                if (it != null && !it.isBlank()) {
                    requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).searchQuery = it
                }
            }
        })
    }

    private fun onRecyclerViewCreated() {
        // An item click first tracks the typed query, then reports the item and its adapter
        // position with `isFilter` set to false.
        cuisinePopupListAdapter = CuisinePopupListAdapter(
                { clickedItem, clickedItemPostion ->
                    viewModel.trackCuisineSearch(
                            requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).searchQuery)
                    viewModel.onCuisineListItemClicked(clickedItem, isFilter = false, position = clickedItemPostion)
                }
        )
        val view = requireView()
        with(view.findViewById<RecyclerView>(R.id.cuisineList)) {
            adapter = cuisinePopupListAdapter
            layoutManager = LockableLayoutManager(requireContext()).apply {
                setScrollUpOnChange(true)
            }
            // The scroll listener is given the app bar so the list's scrolling can adjust it.
            addOnScrollListener(ElevationScrollListener(this, view.findViewById(R.id.cuisineAppBarLayout)))
        }

        // An empty list both records a no-results event and shows the empty state; `submitList`
        // still runs, so the adapter is emptied too.
        viewModel.popupCuisines.observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                viewModel.trackHasNoKitchenTypeSearchResults()
            }
            view.findViewById<TakeawayEmptyStateView>(R.id.cuisineListEmptyState).setVisible(it.isEmpty())
            cuisinePopupListAdapter.submitList(it)
        })
    }

    fun getAppbar(): AppBarLayout = requireView().findViewById(R.id.cuisineAppBarLayout)

    fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.cuisineList)

    /**
     * Needs `onViewCreated` to have run, because the adapter is `lateinit` and is only built
     * there.
     */
    fun scrollToSelectedItem() {
        getRecyclerView().scrollToPosition(cuisinePopupListAdapter.getSelectedItemPosition())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as TakeawayActivity<*>).setWindowInsetListener { insets ->
            requireView().findViewById<Toolbar>(R.id.cuisineToolbar).setPadding(requireView().findViewById<Toolbar>(R.id.cuisineToolbar).paddingLeft,
                    insets.systemWindowInsetTop,
                    requireView().findViewById<Toolbar>(R.id.cuisineToolbar).paddingRight,
                    requireView().findViewById<Toolbar>(R.id.cuisineToolbar).paddingBottom)

            view?.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
        }
    }

    /**
     * Returns true when back was consumed: if the search toolbar is visible, the query is tracked
     * and search is closed. Otherwise it returns false so the caller handles back itself.
     */
    fun onBackPressed(): Boolean {
        if (requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).visibility == View.VISIBLE) {
            viewModel.trackCuisineSearch(requireView().findViewById<SearchableToolbar>(R.id.cuisineSearchToolbar).searchQuery)
            viewModel.setCuisineSearchVisible(false)
            return true
        }
        return false
    }
}
