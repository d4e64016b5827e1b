/*
 * Shows a screen of restaurant filters with a confirm button, backed by a RestaurantListViewModel
 * scoped to the hosting activity, so other fragments of that activity that ask for the same class
 * get the same instance. Dependencies are injected in onCreate, before the lazy view model is
 * first read. onViewCreated wires the toolbar, the list adapter and three LiveData observers: the
 * result count drives the confirm button, the filter list feeds the adapter, and sorting changes
 * go to tracking. Window insets from the host activity push the toolbar below the status bar.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.asCurrencyString
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurantlist.addFiltersTitle
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import java.util.Locale
import javax.inject.Inject

class RestaurantFilterFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    /**
     * The factory is lateinit, so this must not be first read before injection in onCreate has
     * run.
     */
    private val viewModel by lazy { ViewModelProviders.of(requireActivity(), factory).get(RestaurantListViewModel::class.java) }

    /**
     * Each access looks the view up again and throws through requireView once the view is
     * destroyed.
     */
    val appbar: AppBarLayout get() = requireView().findViewById<AppBarLayout>(R.id.filterAppBarLayout)
    val recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.filterList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When orderFlowComponent is null, injection is skipped and the first read of any lateinit
        // field throws UninitializedPropertyAccessException.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restaurant_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.filterToolbar).setTranslatableText("restaurants", "header", "nav_filter")
        requireView().findViewById<Toolbar>(R.id.filterToolbar).setNavigationOnClickListener {
            // Navigating back only hides the screen; pending filter changes are not confirmed.
            viewModel.setFilterFragmentVisible(false)
        }

        // Amounts are formatted for the configured country and language; with no country the raw
        // toString text is shown instead.
        val adapter = RestaurantFilterAdapter(viewModel) { amount ->
            configRepository.country?.let { country ->
                amount.asCurrencyString(country, configRepository.currentLanguage)
            } ?: amount.toString()
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // With no item animator, list updates swap rows without change animations.
        recyclerView.itemAnimator = null

        recyclerView.addOnScrollListener(ElevationScrollListener(recyclerView, appbar))

        viewModel.filterButtonText.observe(viewLifecycleOwner) { filterButton ->
            requireView().findViewById<TakeawayButton>(R.id.filterConfirmButton).isEnabled = filterButton.resultCount > 0

            // Example: 0 picks no_matching_restaurants, 1 picks show_one_result, and 7 picks
            // show_x_results with "$" then replaced by "7".
            requireView().findViewById<TakeawayButton>(R.id.filterConfirmButton).setTranslatableText("restaurants", "filter", when (filterButton.resultCount) {
                0 -> "no_matching_restaurants"
                1 -> "show_one_result"
                else -> "show_x_results"
            })
            requireView().findViewById<TakeawayButton>(R.id.filterConfirmButton).setTranslatableTextValueReplacement("$", filterButton.resultCount.toString())
        }

        viewModel.filterPageFilters.observe(viewLifecycleOwner) { adapter.submitList(it.addFiltersTitle()) }

        requireView().findViewById<TakeawayButton>(R.id.filterConfirmButton).setOnClickListener {
            // Filters are confirmed before the screen is hidden.
            viewModel.confirmFilters()
            viewModel.setFilterFragmentVisible(false)
        }

        // Counts come from the last filterButtonText value, falling back to 0 if none has been
        // emitted yet.
        viewModel.filterSortingValueChanged.observe(viewLifecycleOwner, Observer { value ->
            trackingManager.trackSortingRestaurantList(
                analyticsEventTitle = analyticsTitleManager.sortRestaurantList,
                sortType = value,
                restaurantCount = viewModel.filterButtonText.value?.resultCount ?: 0,
                openRestaurantCount = viewModel.filterButtonText.value?.openRestaurantCount ?: 0,
                deliveryType = viewModel.orderMode.name.lowercase(Locale.getDefault())
            )
        })
    }

    /**
     * The cast throws ClassCastException if the host is not a TakeawayActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as TakeawayActivity<*>).setWindowInsetListener { insets ->
            requireView().findViewById<Toolbar>(R.id.filterToolbar).setPadding(
                requireView().findViewById<Toolbar>(R.id.filterToolbar).paddingLeft,
                insets.systemWindowInsetTop,
                requireView().findViewById<Toolbar>(R.id.filterToolbar).paddingRight,
                requireView().findViewById<Toolbar>(R.id.filterToolbar).paddingBottom,
            )
        }
    }
}
