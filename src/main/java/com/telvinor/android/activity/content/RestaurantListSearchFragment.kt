/*
 * Shows the results of the restaurant search as a list, driven by the search view model that the
 * hosting activity owns. onCreate injects the view model factory and the repositories.
 * onViewCreated builds the adapter and the empty-state view, then observes searchResult. Each
 * result is marked with stored favourites, turned into cards for the current country, language and
 * order mode, and submitted to the adapter. The recycled view pool has to be set before the view
 * is created, but the two listeners are read only when they fire, so they can be set at any time.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurantlist.toCardList
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel
import com.telvinor.android.databinding.RestaurantListSearchBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.restaurantlistui.RestaurantSearchAdapter
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The results of the restaurant search over the list: compact cards of the restaurants that
 * match what is typed in the toolbar, or a message with a reset button when none does.
 */
class RestaurantListSearchFragment : Fragment() {

    /**
     * These three fields are set by the order-flow component in onCreate. If that component is
     * null at that point they stay unset, and the first read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    /**
     * This is non-null only between onCreateView and onDestroyView, which is why showResults
     * reaches it through ?. when it updates the empty state.
     */
    private var binding: RestaurantListSearchBinding? = null
    /**
     * This is read only in onViewCreated, so a pool set after the view exists is not applied to
     * the current list.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    private var onItemSelectedListener: (() -> Unit)? = null
    private var onResetClickListener: (() -> Unit)? = null

    /**
     * The view model is created on first access, in the activity's store. Other fragments of the
     * same activity therefore share its query and results. The first access must come after
     * injection and while the fragment is attached.
     */
    private val searchViewModel: RestaurantsSearchViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(RestaurantsSearchViewModel::class.java)
    }

    /**
     * This comes from the same activity store and is read only for its order mode when cards are
     * built.
     */
    private val restaurantListViewModel: RestaurantListViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(RestaurantListViewModel::class.java)
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool) {
        recycledViewPool = pool
    }

    /**
     * Called when a restaurant of the results is picked.
     */
    fun setOnItemSelectedListener(listener: () -> Unit) {
        onItemSelectedListener = listener
    }

    /**
     * Called when the search is reset from the empty results.
     */
    fun setOnResetClickListener(listener: () -> Unit) {
        onResetClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens after super.onCreate but before any view callback reads the
        // repositories or the lazy view models.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RestaurantListSearchBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no binding the fragment wires nothing, and no results are ever observed for
        // this view.
        val binding = binding ?: return
        // On a click the selection listener runs first. The restaurant is then selected only when
        // the host is a RestaurantListActivity; any other host just gets the listener call.
        val adapter = RestaurantSearchAdapter { _, restaurant ->
            onItemSelectedListener?.invoke()
            (activity as? RestaurantListActivity)?.selectRestaurant(restaurant.id)
        }
        with(binding.searchList) {
            layoutManager = LinearLayoutManager(requireContext())
            // When a pool was set, the list shares recycled views with the lists that use the same
            // pool.
            recycledViewPool?.let { setRecycledViewPool(it) }
            this.adapter = adapter
        }
        // The empty state is filled from text keys and starts hidden with no fade, so it never
        // flashes before the first result arrives.
        with(binding.noResult) {
            setIcon(R.drawable.ic_emptystate_search)
            setTitle("restaurants", "search", "no_results_title")
            setMessage("restaurants", "search", "no_results_message")
            setButtonText("restaurants", "search", "reset_button")
            // The reset listener runs before the query is cleared. The cleared query then reaches
            // the observer below as a new result.
            setOnButtonClickListener {
                onResetClickListener?.invoke()
                searchViewModel.clearQuery()
            }
            setVisible(false, fade = false)
        }
        // The observer is bound to the view's lifecycle, so results stop arriving once the view is
        // destroyed.
        searchViewModel.searchResult.observe(viewLifecycleOwner) { restaurants ->
            showResults(adapter, restaurants)
        }
    }

    /**
     * Without a configured country nothing is shown at all, so the list and the empty state keep
     * their previous state.
     */
    private fun showResults(adapter: RestaurantSearchAdapter, restaurants: RestaurantList?) {
        val country = configRepository.getCountry() ?: return
        // The work runs in the view lifecycle scope, which cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result is treated as an empty list, so the adapter is cleared rather than
            // left stale.
            val list = restaurants ?: RestaurantList()
            // A restaurant counts as a favourite if it already carries the flag or its id is
            // stored in the favourite repository. For example, a flag of false with its id stored
            // becomes true.
            val marked = RestaurantList(
                list.restaurants.map { it.copy(isFavorite = it.isFavorite || favoriteRepository.contains(it.id)) },
                list.otherItems
            )
            // Cards are built with no cuisine filter and with the delivery-from display turned
            // off.
            val cards = marked.toCardList(
                country = country,
                language = configRepository.getCurrentLanguage(),
                orderMode = restaurantListViewModel.orderMode,
                cuisine = null,
                enabledDeliveryFrom = false
            )
            adapter.submitList(cards)
            // The empty state shows only while a non-blank query gives zero cards. For example, a
            // query of "  " with no cards keeps it hidden, and so does a real query with three
            // cards.
            val searching = !searchViewModel.query.value.isNullOrBlank()
            binding?.noResult?.setVisible(searching && cards.isEmpty())
        }
    }

    /**
     * The binding is dropped before super so that no later callback reaches views that are being
     * destroyed.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
