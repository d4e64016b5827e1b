/*
 * Keeps one restaurant's review pages in a list held by the fragment, so the pages outlive the
 * view, and feeds it from the activity-scoped menu view model. showRestaurant resets the paging
 * state only when the restaurant id changes, then builds a new adapter over the same list. The
 * adapter calls back loadRestaurantReviews to ask for more. Each reply is applied on the UI
 * thread: it clears the loading flag, appends the page, and moves nextPage on or sets it to
 * NO_MORE_PAGES. onDestroyView cancels any request still in flight.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.databinding.FragmentRestaurantReviewsBinding
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * The reviews tab of the about-restaurant sheet: the overall score, then the reviews, newest first,
 * a page at a time as the list is scrolled.
 */
class RestaurantReviewsFragment : BaseAboutRestaurantFragment(), RestaurantReviewsAdapter.ILoadRestaurantReviews {

    @Inject
    lateinit var languageRepository: LanguageRepository

    /**
     * Taken from the activity's scope, so this is the same instance that other fragments of that
     * activity get with the same call.
     */
    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MenuViewModel::class.java)
    }

    private lateinit var binding: FragmentRestaurantReviewsBinding
    private var adapter: RestaurantReviewsAdapter? = null
    /**
     * The adapter is handed this very list, so appending to it and calling notifyDataSetChanged is
     * how new pages reach the screen.
     */
    private val reviews = mutableListOf<RestaurantReviewItem>()
    private var restaurantId: String? = null
    /**
     * The page to request next, counting from 1; it becomes NO_MORE_PAGES once a page shorter than
     * PAGE_SIZE has arrived.
     */
    private var nextPage = FIRST_PAGE
    private var subscription: Subscription? = null
    /**
     * Set while a request is out. The reply, the error, a restaurant switch or onDestroyView
     * clears it, so a later call can ask again.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects languageRepository; if the component is null nothing is injected, and the first
        // read of languageRepository in showRestaurant throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRestaurantReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentRestaurantReviewsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Only a Success state shows anything; other states leave the list as it was.
        menuViewModel.menuPageData.observe(viewLifecycleOwner, Observer { state ->
            if (state is UiState.Success) {
                showRestaurant(state.data.restaurant)
            }
        })
    }

    private fun showRestaurant(restaurant: Restaurant) {
        // The same id again keeps the loaded pages and the paging position; a new id cancels the
        // pending request and starts over at FIRST_PAGE with an empty list.
        if (restaurantId != restaurant.id) {
            subscription?.unsubscribe()
            subscription = null
            loading = false
            restaurantId = restaurant.id
            reviews.clear()
            nextPage = FIRST_PAGE
        }
        // A new adapter is made on every call because the view, and the recycler view in it, may
        // be new since the last call.
        adapter = RestaurantReviewsAdapter(
            requireActivity() as TakeawayActivity<*>,
            restaurant.rating.toInt(),
            restaurant.ratingCount,
            reviews,
            languageRepository.currentLanguage
        ).also {
            it.iLoadRestaurantReviews = this
            // loadingRatings stays true until the last page is known.
            it.loadingRatings = nextPage != NO_MORE_PAGES
        }
        binding.fragmentRestaurantReviewsRecyclerView.adapter = adapter
        // Only an empty list triggers the first request; when the same restaurant comes back with
        // pages already loaded, the new adapter simply shows them.
        if (reviews.isEmpty()) {
            loadRestaurantReviews()
        }
    }

    /**
     * Covers a list that is still empty when the tab is shown, for example after a first request
     * that failed.
     */
    override fun onShown() {
        if (reviews.isEmpty()) {
            loadRestaurantReviews()
        }
    }

    /**
     * Asks for the next page of reviews, unless one is on its way or the last page arrived.
     */
    override fun loadRestaurantReviews() {
        // A local copy of the id, so the request keeps the id it started with; nothing is
        // requested before a restaurant has been shown.
        val restaurantId = restaurantId ?: return
        // A page counts as loading until its reviews are in the list, so it is not asked for twice.
        if (nextPage == NO_MORE_PAGES || loading) return
        loading = true
        // The page is copied so the reply computes the next page from the page it asked for:
        // asking for page 3 and getting 10 items leads to page 4.
        val page = nextPage
        // The request runs on the io scheduler and both callbacks hop to the UI thread through the
        // activity; if the fragment has no activity by then, the callback body does not run and
        // loading stays true.
        subscription = TakeawayApplication.getInstance().restaurantReviewsRepository
            .get(RestaurantReviewsParameters(restaurantId, page.toString()))
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity?.runOnUiThread {
                    loading = false
                    val body = response.successBody
                    // With no success body the loading row goes away but nextPage is unchanged, so
                    // a later call asks for the same page again.
                    if (body == null) {
                        adapter?.loadingRatings = false
                        adapter?.notifyDataSetChanged()
                        return@runOnUiThread
                    }
                    // A missing review list counts as empty, which ends paging on the next line.
                    val items = body.reviewItems.orEmpty()
                    reviews.addAll(items)
                    // A page shorter than PAGE_SIZE is the last. For example, 7 items on page 2
                    // sets NO_MORE_PAGES, while exactly 10 moves on to page 3 even if page 3 turns
                    // out to be empty.
                    nextPage = if (items.size < PAGE_SIZE) NO_MORE_PAGES else page + 1
                    adapter?.loadingRatings = nextPage != NO_MORE_PAGES
                    adapter?.notifyDataSetChanged()
                }
            }, { error ->
                TakeawayLog.log(error)
                // On failure nextPage is left as it was, so the next call retries the same page.
                activity?.runOnUiThread {
                    loading = false
                    adapter?.loadingRatings = false
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    fun scrollToTop() {
        binding.fragmentRestaurantReviewsRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * Cancels the request and clears loading before the view goes, so the subscriber receives
     * nothing more and a new view can ask again; the loaded reviews and nextPage stay.
     */
    override fun onDestroyView() {
        subscription?.unsubscribe()
        subscription = null
        loading = false
        super.onDestroyView()
    }

    companion object {
        private const val FIRST_PAGE = 1
        /**
         * Never a real page number, since pages start at FIRST_PAGE.
         */
        private const val NO_MORE_PAGES = -1
        private const val PAGE_SIZE = 10
    }
}
