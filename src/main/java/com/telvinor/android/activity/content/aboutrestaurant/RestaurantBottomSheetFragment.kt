/*
 * Shows a bottom sheet with a toolbar, a tab strip and a pager of up to three restaurant pages:
 * info at position 0, then reviews when the restaurant has ratings, then discounts when the menu
 * has discounts at server time. setInfoTabs supplies the restaurant and menu and must run after
 * the view exists; it counts the tabs, sets their accessibility texts and builds the adapter once.
 * The inner adapter reads the same restaurant, menu and tab count to decide which page sits at
 * each position, and stores each page it creates in a field. Page selection, the
 * selectedTabPosition setter and the bottom sheet state all lead to the tracking methods, which
 * report a tab event and a screen name.
 */
package com.telvinor.android.activity.content.aboutrestaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.behavior.BottomSheetViewPager
import com.telvinor.android.ui.widget.setTranslatableText
import javax.inject.Inject

/**
 * Screen that displays restaurant discounts, reviews and restaurant information.
 */
class RestaurantBottomSheetFragment : Fragment() {

    /**
     * Set by the adapter when it instantiates the reviews page; stays null until that page exists.
     */
    var reviewsFragment: RestaurantReviewsFragment? = null
    /**
     * Page count the adapter reports. It starts at 3, and setupRestaurantInfoTabs removes one when
     * there are no ratings and one when there are no discounts, so it ranges from 1 to 3.
     */
    private var viewPagerTabsCount = 3
    private var infoFragment: RestaurantInfoFragment? = null
    private var discountsFragment: RestaurantDiscountsFragment? = null
    private var adapter: RestaurantInfoViewPagerAdapter? = null
    /**
     * Assigned only in setInfoTabs; the adapter, the listeners and the position helpers read
     * restaurant and menu, so any of them running earlier throws.
     */
    private lateinit var restaurant: Restaurant
    private lateinit var menu: Menu

    /**
     * Setting EXPANDED tells each page created so far that it is shown, and HIDDEN reports the
     * menu screen name; any other state is only stored.
     */
    var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
        set(bottomSheetState) {
            field = bottomSheetState
            if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                reviewsFragment?.onShown()
                infoFragment?.onShown()
                discountsFragment?.onShown()
            } else if (bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
                trackScreenName(analyticsScreenNameManager.menu)
            }
        }

    /**
     * Filled in onCreate by the order flow component.
     */
    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * Goes through the view, so it may only be used while the view exists, since requireView
     * throws otherwise.
     */
    var selectedTabPosition: Int?
        get() {
            val tabLayout: TabLayout? = requireView().findViewById(R.id.restaurantBottomSheetTabLayout)
            return tabLayout?.getSelectedTabPosition()
        }
        set(value) {
            // Null and out-of-range values are ignored; for example, with 2 tabs a value of 2 does
            // nothing.
            if (value == null) {
                return
            }

            val tabLayout = requireView().findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout)
            if (tabLayout.getTabCount() <= value) {
                return
            }

            // The current page is read before switching because ViewPager fires onPageSelected
            // only when the page changes. When the requested tab is already current, the branch
            // below reports it instead.
            val currentSelectedTab = requireView().findViewById<BottomSheetViewPager?>(R.id.restaurantBottomSheetTabsPager)?.getCurrentItem()
            requireView().findViewById<BottomSheetViewPager?>(R.id.restaurantBottomSheetTabsPager)?.setCurrentItem(value, true)
            when (value) {
                TAB_INDEX_0 -> if (currentSelectedTab == TAB_INDEX_0) {
                    trackRestaurantInfo()
                }
                TAB_INDEX_1 -> if (currentSelectedTab == TAB_INDEX_1) {
                    // Position 1 holds reviews when there are ratings and discounts otherwise, so
                    // the event follows the adapter's rule.
                    if (restaurant.ratingCount != 0) trackRestaurantReviews() else trackRestaurantDiscounts()
                }
                else -> {
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the component is null nothing is injected, and the first read of an injected field
        // throws.
        val orderFlowComponent = TakeawayApplication.orderFlowComponent
        orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_restaurant_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation icon hides the sheet through close.
        view.findViewById<Toolbar>(R.id.restaurantBottomSheetToolbar).setTranslatableText("restaurants", "restaurant", "about_restaurant")
        view.findViewById<Toolbar>(R.id.restaurantBottomSheetToolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@RestaurantBottomSheetFragment.close()
            }
        })
        // Once an adapter is set on the pager, the tab titles come from its getPageTitle.
        view.findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout).setupWithViewPager(view.findViewById<BottomSheetViewPager>(R.id.restaurantBottomSheetTabsPager))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as TakeawayActivity<*>).setWindowInsetListener { windowInsets: WindowInsets ->
            view!!.findViewById<Toolbar>(R.id.restaurantBottomSheetToolbar).setPadding(
                    view!!.findViewById<Toolbar>(R.id.restaurantBottomSheetToolbar).getPaddingLeft(), windowInsets.getSystemWindowInsetTop(),
                    view!!.findViewById<Toolbar>(R.id.restaurantBottomSheetToolbar).getPaddingRight(),
                    view!!.findViewById<Toolbar>(R.id.restaurantBottomSheetToolbar).getPaddingBottom())
        }
    }

    /**
     * Must be called after onViewCreated, because the setup reads the tab layout and pager through
     * requireView.
     */
    fun setInfoTabs(menuPageData: MenuPageData) {
        restaurant = menuPageData.restaurant
        menu = menuPageData.menu
        setupRestaurantInfoTabs()
    }

    private fun setupRestaurantInfoTabs() {
        // Keeps the old count so that a change can be detected at the end, then counts again from
        // 3.
        val previousTabsCount = viewPagerTabsCount
        viewPagerTabsCount = 3
        val tempRestaurant = restaurant
        // Tab texts are set only while the fragment is attached, since the strings come from the
        // activity.
        if (tempRestaurant != null && activity != null) {
            // The tabs are looked up before the adapter changes. getTabAt returns null for -1 or
            // for a position past the current tab count, which is why the calls below are
            // null-safe.
            val reviewsTab = requireView().findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout).getTabAt(getReviewsPosition(tempRestaurant))
            val discountsTab = requireView().findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout).getTabAt(getDiscountsPosition())
            if (tempRestaurant.ratingCount == 0) {
                viewPagerTabsCount--
            } else {
                // The description is the button text plus either the selected text or the hint,
                // depending on whether this tab is currently selected.
                var accessibilityText = activity!!.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_reviews_button) + ", " +
                        if (reviewsTab != null && requireView().findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout).getSelectedTabPosition() == reviewsTab.getPosition()) activity!!.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) else activity!!.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_reviews_hint)
                reviewsTab?.setContentDescription(accessibilityText)
            }
            // Discounts are judged at the current server time; an empty list hides the tab.
            if (menu.getDiscounts(serverTimeRepository.getServerTime()).isEmpty()) {
                viewPagerTabsCount--
            } else {
                var accessibilityText = activity!!.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_discounts_button) + ", " +
                        if (discountsTab != null && requireView().findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout).getSelectedTabPosition() == discountsTab.getPosition()) activity!!.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) else activity!!.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_discounts_hint)
                discountsTab?.setContentDescription(accessibilityText)
            }
            // In pickup mode the info tab gets one fixed text with no selected state. Any other
            // mode gets the button text plus the selected text or the hint.
            val application = activity!!.getApplication() as Dataset
            val accessibilityText: String
            if (OrderMode.PICKUP == application.orderMode) {
                accessibilityText = activity!!.getString(R.string.menu_page, R.string.header_section, R.string.menu_header_info_tab_pickup)
            } else {
                accessibilityText = activity!!.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_info_button) + ", " +
                        if (requireView().findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout).getSelectedTabPosition() == 0) activity!!.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_selected) else activity!!.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_info_hint)
            }
            requireView().findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout).getTabAt(0)?.setContentDescription(accessibilityText)
            // Registered only on the first pass, while adapter is still null. The recursive call
            // below runs with the adapter set, so the listener is added once per fragment.
            if (adapter == null) requireView().findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                // Tapping the reviews tab while it is already selected scrolls the reviews page
                // back to the top.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    if (tab.position == getReviewsPosition(restaurant)) {
                        reviewsFragment?.scrollToTop()
                    }
                }
            })
        }
        // ViewPager treats any limit below 1 as 1, so the pages next to the current one are still
        // kept.
        requireView().findViewById<BottomSheetViewPager>(R.id.restaurantBottomSheetTabsPager).setOffscreenPageLimit(0)
        // The adapter and its page listener are created only once, and the texts are then set again
        // on the new tabs. Later calls recompute the tab count and the accessibility texts, and
        // refresh the adapter when the count changes.
        if (adapter == null) {
            adapter = RestaurantInfoViewPagerAdapter()
            requireView().findViewById<BottomSheetViewPager?>(R.id.restaurantBottomSheetTabsPager)?.setAdapter(adapter)
            requireView().findViewById<BottomSheetViewPager>(R.id.restaurantBottomSheetTabsPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Uses the same positions as the adapter. Both helpers return -1 for an absent
                // tab, so those branches never match it, and any other page, such as position 0,
                // reports info.
                override fun onPageSelected(position: Int) {
                    if (position == getReviewsPosition(restaurant)) {
                        trackRestaurantReviews()
                    } else if (position == getDiscountsPosition()) {
                        trackRestaurantDiscounts()
                    } else {
                        trackRestaurantInfo()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // This second pass sees the adapter and an unchanged count, so it only sets the texts
            // on the tabs that now exist and then stops.
            setupRestaurantInfoTabs()
        } else if (viewPagerTabsCount != previousTabsCount) {
            // For example, new data without discounts turns 3 tabs into 2. The adapter is
            // refreshed, the texts are set again on the rebuilt tabs, and the next pass finds no
            // change.
            adapter?.notifyDataSetChanged()
            setupRestaurantInfoTabs()
        }
    }

    /**
     * Discounts sit at 2 whenever reviews are shown, at 1 when only discounts are shown, and -1
     * otherwise. For example, ratingCount 0 with two current discounts gives 1.
     */
    private fun getDiscountsPosition(): Int {
        val showReviews = restaurant.ratingCount != 0
        if (showReviews) {
            return TAB_INDEX_2
        }
        val showDiscounts = menu.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isEmpty().not()
        return if (showDiscounts) TAB_INDEX_1 else INVALID_POSITION
    }

    private fun close() {
        // Expects the parent of this fragment's view to carry a BottomSheetBehavior; from throws
        // when it does not.
        val bottomSheetBehavior = BottomSheetBehavior.from(view!!.getParent() as View)
        // The sheet must be hideable first, because BottomSheetBehavior does not move a
        // non-hideable sheet to STATE_HIDDEN.
        bottomSheetBehavior.setHideable(true)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Each tracking method sends the tab event with its analytics title, then the matching screen
     * name.
     */
    private fun trackRestaurantInfo() {
        trackingManager.trackRestaurantInfoTab(analyticsTitleManager.showRestaurantInfo)
        trackScreenName(analyticsScreenNameManager.info)
    }

    private fun trackRestaurantReviews() {
        trackingManager.trackRestaurantReviewTab(analyticsTitleManager.showRestaurantReview)
        trackScreenName(analyticsScreenNameManager.reviews)
    }

    private fun trackRestaurantDiscounts() {
        trackingManager.trackRestaurantDiscountTab(analyticsTitleManager.showRestaurantDiscounts)
        trackScreenName(analyticsScreenNameManager.discounts)
    }

    private fun trackScreenName(@StringRes screenNameRes: Int) {
        trackingManager.trackScreenName(screenNameRes)
    }

    /**
     * Uses the activity's fragment manager. FragmentPagerAdapter calls getItem only when no page
     * is stored for a position and otherwise reuses the stored one, so instantiateItem is where
     * the page fields are refreshed.
     */
    inner class RestaurantInfoViewPagerAdapter : FragmentPagerAdapter(requireActivity().supportFragmentManager) {

        /**
         * Stores the page for its position so that the bottom sheet state can notify it. Position
         * 1 is reviews or discounts by the same rule as getItem, and nothing is stored when
         * neither applies.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
            val fragment = super.instantiateItem(container, position) as Fragment
            when (position) {
                TAB_INDEX_0 -> infoFragment = fragment as RestaurantInfoFragment
                TAB_INDEX_1 -> if (restaurant!!.ratingCount != 0) {
                    reviewsFragment = fragment as RestaurantReviewsFragment
                } else if (menu!!.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isEmpty().not()) {
                    discountsFragment = fragment as RestaurantDiscountsFragment
                }
                TAB_INDEX_2 -> discountsFragment = fragment as RestaurantDiscountsFragment
                else -> {
                }
            }
            return fragment
        }

        /**
         * Each page receives this fragment's own arguments. Position 1 throws when there are
         * neither ratings nor current discounts, and any position past 2 throws as well.
         */
        override fun getItem(position: Int): BaseAboutRestaurantFragment {
            val fragment: BaseAboutRestaurantFragment
            when (position) {
                TAB_INDEX_0 -> {
                    fragment = RestaurantInfoFragment()
                    fragment.arguments = getArguments()
                }
                TAB_INDEX_1 -> if (restaurant!!.ratingCount != 0) {
                    fragment = RestaurantReviewsFragment()
                    fragment.arguments = getArguments()
                } else if (menu!!.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isEmpty().not()) {
                    fragment = RestaurantDiscountsFragment()
                    fragment.arguments = getArguments()
                } else {
                    throw IllegalArgumentException("Unable to create RestaurantBottomSheetFragment - Restaurant contains invalid arguments")
                }
                TAB_INDEX_2 -> {
                    fragment = RestaurantDiscountsFragment()
                    fragment.arguments = getArguments()
                }
                else -> throw IllegalArgumentException("Position $position is not within range (0..${count-1})")
            }
            return fragment
        }

        /**
         * Titles follow the same layout. Position 0 shows the delivery text in delivery mode and
         * the pickup text otherwise, and is empty when the activity is not a TakeawayActivity.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                TAB_INDEX_0 -> {
                    val activity = activity as? TakeawayActivity<*>
                    activity?.let {
                        val dataset = it.application as? Dataset
                        if (dataset?.orderMode == OrderMode.DELIVERY) {
                            it.getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_info_tab)
                        } else {
                            it.getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_info_tab_pickup)
                        }
                    } ?: ""
                }
                TAB_INDEX_1 -> {
                    if (restaurant!!.ratingCount != 0) {
                        (activity as TakeawayActivity<*>).getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_reviews_tab) ?: ""
                    } else if (menu!!.getDiscounts(serverTimeRepository.getServerTime(configRepository.country)).isEmpty().not()) {
                        (activity as TakeawayActivity<*>).getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_deals_tab) ?: ""
                    } else {
                        // Position 1 without ratings or discounts throws, as it does in getItem.
                        throw IllegalArgumentException("Position $position is not within range (0..${count-1})")
                    }
                }
                TAB_INDEX_2 -> {
                    (activity as TakeawayActivity<*>).getString(R.string.menu_page, R.string.menu_header_section, R.string.menu_header_deals_tab)
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Comes from setupRestaurantInfoTabs, which refreshes the adapter whenever the count
         * changes.
         */
        override fun getCount(): Int {
            return viewPagerTabsCount
        }
    }

    companion object {

        /**
         * Stands for a tab that is not shown; a tab layout has no tab at -1.
         */
        private const val INVALID_POSITION = -1
        private const val TAB_INDEX_0 = 0
        private const val TAB_INDEX_1 = 1
        private const val TAB_INDEX_2 = 2

        @JvmStatic
        fun getReviewsPosition(restaurant: Restaurant): Int {
            // Reviews take position 1 only when the rating count is positive, otherwise -1. For
            // example, ratingCount 12 gives 1 and ratingCount 0 gives -1.
            val showReviews = restaurant.ratingCount > 0
            return if (showReviews) TAB_INDEX_1 else INVALID_POSITION
        }
    }
}
