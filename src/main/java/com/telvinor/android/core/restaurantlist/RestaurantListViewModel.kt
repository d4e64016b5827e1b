/*
 * Drives the restaurant list screen. It loads a location's restaurants and posts them to
 * allRestaurants, which feeds a chain of LiveData: filteredRestaurants applies the confirmed
 * filters, cuisineFilteredRestaurants and restaurantList are fed from that through their
 * observers. Changing the order mode, confirming filters or changing favorites re-posts
 * allRestaurants so the whole chain runs again. The filter page works on a separate draft list
 * with counters, which only replaces the applied filters on confirmation. The cuisine bar and
 * cuisine sheet are rebuilt by updateCuisines from the unfiltered list, the selected cuisine and
 * the search query. Tracking goes out through one-shot events, with search queries passed through
 * debounce.
 */
package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.optimizely.experiment.ExperimentManager
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.usecase.ReloadInbox
import com.telvinor.android.usecase.SetDineInBadgeClicked
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import com.telvinor.android.usecase.ShouldShowDineInBadge
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.debounce
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The restaurant list screen: loads the restaurants of a location, and narrows them by the filters
 * of the filter page and by the cuisine chosen in the cuisine bar or list.
 *
 * Filters are edited on the filter page ([filterPageFilters]) and take effect on the list only when
 * confirmed ([confirmFilters]).
 */
class RestaurantListViewModel @Inject constructor(
    val dispatchers: CoroutineContextProvider,
    configRepository: ConfigRepository,
    private val historyRepository: LocationHistoryRepository,
    private val favoriteRepository: FavoriteRepository,
    private val getRestaurantList: GetRestaurantList,
    private val formatAddress: AddressFormatter,
    private val getSelectedLocation: GetSelectedLocation,
    private val featureManager: FeatureManager,
    private val setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow,
    private val getOrderFlow: GetOrderFlow,
    val getReverseGeocodeResult: GetReverseGeocodeResult,
    private val inboxRepository: InboxRepository,
    private val reloadInbox: ReloadInbox,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val basketRepository: BasketRepository,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    private val setDineInBadgeClicked: SetDineInBadgeClicked,
    private val shouldShowDineInBadge: ShouldShowDineInBadge,
    val experimentManager: ExperimentManager,
    val isBackPressEnabled: IsBackPressEnabled,
    val isMinimumDeliveryCostFromEnabled: IsMinimumDeliveryCostFromEnabled
) : BaseViewModel(configRepository, dispatchers) {

    companion object {
        /**
         * This is the delay in milliseconds given to debounce for both search trackers.
         */
        private const val SEARCH_TRACKING_DELAY_MS = 2000L

        /**
         * These are the sorting options for delivery.
         */
        private val SORTING_OPTIONS_DELIVERY = listOf(
            SortingValue.BEST_MATCH_DELIVERY, SortingValue.REVIEW, SortingValue.NEWEST, SortingValue.DISTANCE,
            SortingValue.MINIMAL_ORDER, SortingValue.DELIVERY_COST, SortingValue.ALPHABETICAL
        )
        /**
         * These serve every mode other than delivery, including dine-in. They lack the
         * minimum-order and delivery-cost sortings.
         */
        private val SORTING_OPTIONS_PICKUP = listOf(
            SortingValue.BEST_MATCH_PICKUP, SortingValue.REVIEW, SortingValue.NEWEST, SortingValue.DISTANCE,
            SortingValue.ALPHABETICAL
        )
        /**
         * Each option is a (from, to) range; the first is the default. A negative lower bound
         * keeps every restaurant, and 0f to 10f keeps minimum amounts from 0 to 10 inclusive.
         */
        private val MINIMUM_ORDER_AMOUNT_OPTIONS = listOf(-1f to -1f, 0f to 10f, 0f to 15f)
        /**
         * 0f to 0f keeps only restaurants whose delivery cost is zero.
         */
        private val DELIVERY_COST_OPTIONS = listOf(-1f to -1f, 0f to 0f, 0f to 2f, 0f to 5f)
    }

    /**
     * Property initializers run top to bottom, and appliedFilters below calls
     * defaultFilters(orderMode). So this must stay declared above it.
     */
    var orderMode: OrderMode = OrderMode.DELIVERY
        private set

    /**
     * Each read blocks the calling thread until GetOrderFlow returns. A failed result gives
     * REGULAR.
     */
    val orderFlow: OrderFlow
        get() = runBlocking { (getOrderFlow.execute() as? Result.Success)?.value ?: OrderFlow.REGULAR }

    var isReOrder: Boolean = false

    /**
     * This is set on each load and cleared on a country change or when no location is selected.
     */
    private var currentLocation: RestaurantListLocation? = null
    /**
     * The running load is cancelled before another starts and on a country change.
     */
    private var loadJob: Job? = null
    /**
     * Each entry is a (banner id, order mode) pair the user dismissed. The set is cleared on a
     * country change.
     */
    private val hiddenBanners = mutableSetOf<Pair<String, OrderMode>>()
    private var currentBannerId: String? = null
    /**
     * Until setMaxVisibleCuisines is called, the cuisine bar is not limited.
     */
    private var maxVisibleCuisines = Int.MAX_VALUE
    private var showAllCuisines = false

    // --- the list ---

    val allRestaurants: LiveData<RestaurantList> = MutableLiveData()

    val emergencyMessage: LiveData<EmergencyMessage> = SingleLiveEvent()

    val requestError: LiveData<RequestError> = SingleLiveEvent()

    val showLoadingState: LiveData<Boolean> = MutableLiveData(false)

    /**
     * This is posted only when the response has a non-empty list of sub-areas.
     */
    val subAreaRequired: LiveData<List<RestaurantListSubArea>?> = MutableLiveData()

    /**
     * A blank address is shown as null.
     */
    val locationText: LiveData<String?> = MutableLiveData()

    val bannerMessage: LiveData<String?> = MutableLiveData()

    val searchRestaurants: LiveData<RestaurantList> = MutableLiveData()

    val inboxUnreadCount: LiveData<Int?> = MutableLiveData()

    val pickupSupported: LiveData<Boolean> = MutableLiveData()

    val dineInTabVisible: LiveData<Boolean> = MutableLiveData()

    val dineInBadgeVisible: LiveData<Boolean> = MutableLiveData()

    // --- filters ---

    /**
     * The filters in force on the list.
     */
    private var appliedFilters: List<RestaurantListTransformation<*>> = defaultFilters(orderMode)

    /**
     * The filters as edited on the filter page, with their counters.
     */
    val filterPageFilters: LiveData<List<RestaurantListTransformation<*>>> = MutableLiveData(appliedFilters)

    /**
     * The result counts here come from the draft filters on the filter page, not from the applied
     * ones.
     */
    val filterButtonText: LiveData<FilterButtonText> = MutableLiveData()

    val filterSortingValueChanged: LiveData<String> = SingleLiveEvent()

    /**
     * This is true when any applied filter was set by the user.
     */
    val filtersActive: LiveData<Boolean> = MutableLiveData(false)

    val filterFragmentVisible: LiveData<Boolean> = MutableLiveData(false)

    /**
     * The restaurants with the applied filters.
     */
    private val filteredRestaurants: LiveData<RestaurantList> = MediatorLiveData<RestaurantList>().apply {
        // Each value posted to allRestaurants is re-filtered with the filters in force at that
        // moment. Re-posting the same list therefore re-applies changed filters.
        addSource(allRestaurants) { value = applyFilters(it) }
    }

    // --- cuisines ---

    var selectedCuisine: Cuisine? = null
        /**
         * This is set from the cuisine bar or sheet and cleared on a country change.
         */
        private set

    /**
     * Besides its observer, onCuisineListItemClicked sets this directly when the cuisine changes.
     */
    val cuisineFilteredRestaurants: LiveData<RestaurantList> = MediatorLiveData<RestaurantList>().apply {
        addSource(filteredRestaurants, FilteredListObserver<RestaurantList>(this@RestaurantListViewModel))
    }

    /**
     * initializeLoading sets this directly to skeleton rows until the next list passes through the
     * observer.
     */
    val restaurantList: LiveData<List<RestaurantListCard>?> = MediatorLiveData<List<RestaurantListCard>?>().apply {
        addSource(cuisineFilteredRestaurants, RestaurantListObserver<RestaurantList>(this@RestaurantListViewModel))
    }

    val visibleCuisines: LiveData<List<CuisineListItem>> = MutableLiveData()

    val popupCuisines: LiveData<List<CuisineListItem>> = MutableLiveData()

    val cuisineFragmentVisible: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Null means the cuisine search is closed. An empty string means it is open with no query.
     */
    val cuisineSearchQuery: LiveData<String?> = MutableLiveData()

    /**
     * This is -1 when the bar is empty or has not been built yet.
     */
    val selectedCuisinePosition: Int
        get() = visibleCuisines.value?.indexOfFirst { it.selected } ?: -1

    // --- tracking events ---

    val trackRestaurantSearchedQuery: LiveData<String> = SingleLiveEvent()

    val trackCuisineSearchedQuery: LiveData<String> = SingleLiveEvent()

    val trackHasClickedMoreKitchenTypes: LiveData<Unit> = SingleLiveEvent()

    val trackHasFilteredKitchenType: LiveData<CuisineFilterTracking> = SingleLiveEvent()

    val trackHasNoKitchenTypeSearchResults: LiveData<Unit> = SingleLiveEvent()

    /**
     * Every call goes through debounce with the 2000 ms delay on the main dispatcher before the
     * query is tracked.
     */
    private val restaurantSearchTracker = debounce<String>(SEARCH_TRACKING_DELAY_MS, dispatchers.main) { trackRestaurantSearch(it) }

    private val cuisineSearchTracker = debounce<String>(SEARCH_TRACKING_DELAY_MS, dispatchers.main) { trackCuisineSearch(it) }

    /**
     * Whether Back may close the restaurant list; when not, the app only goes to the background.
     */
    var allowBackPress: Boolean = false
        private set

    /**
     * If either use case fails, the badge stays hidden and allowBackPress stays false.
     */
    init {
        launch {
            mutable(dineInBadgeVisible).postValue((shouldShowDineInBadge.execute() as? Result.Success)?.value ?: false)
            allowBackPress = (isBackPressEnabled.execute() as? Result.Success)?.value ?: false
        }
        updateCountryState()
    }

    // --- order mode ---

    fun initOrderMode(orderMode: OrderMode) {
        // Unlike setOrderMode, this always resets the filters and does not re-filter the current
        // list.
        this.orderMode = orderMode
        appliedFilters = defaultFilters(orderMode)
        mutable(filterPageFilters).value = appliedFilters
    }

    /**
     * A new order mode re-sorts and re-filters the list with the filters of that mode.
     */
    fun setOrderMode(orderMode: OrderMode) {
        // Setting the current mode again leaves the filters and the list untouched.
        if (orderMode == this.orderMode) return
        // Every mode other than delivery uses the same default filters. So PICKUP to DINE_IN keeps
        // the user's filters, while a switch to or from DELIVERY resets them.
        val sortingKept = orderMode != OrderMode.DELIVERY && this.orderMode != OrderMode.DELIVERY
        this.orderMode = orderMode
        if (!sortingKept) {
            appliedFilters = defaultFilters(orderMode)
            mutable(filterPageFilters).value = appliedFilters
            mutable(filtersActive).value = false
        }
        // Choosing dine-in records the badge as clicked and hides it.
        if (orderMode == OrderMode.DINE_IN) {
            launch { setDineInBadgeClicked.execute() }
            mutable(dineInBadgeVisible).value = false
        }
        // Re-posting the same list runs the filter and card chain again. Opening status and the
        // detail lines depend on the order mode.
        allRestaurants.value?.let { mutable(allRestaurants).value = it }
    }

    fun setOrderModeAndOrderFlow(orderMode: OrderMode, orderFlow: OrderFlow) {
        // The mode is stored before the local state changes, and the calling thread waits for
        // that.
        runBlocking { setOrderModeAndOrderFlow.execute(SetOrderModeAndOrderFlow.Parameters(orderMode, orderFlow)) }
        setOrderMode(orderMode)
    }

    // --- loading ---

    /**
     * Shows the loading state (skeleton rows) until the next list arrives.
     */
    fun initializeLoading() {
        // Only the error branch of loadRestaurants sets this back to false in this class.
        mutable(showLoadingState).value = true
        // This writes to the mediator directly, so the skeleton shows until the next list passes
        // through its observer.
        mediator(restaurantList).value = listOf(RestaurantListCard.SkeletonHeader) + List(5) { RestaurantListCard.Skeleton }
        mutable(visibleCuisines).value = List(5) { CuisineListItem.Skeleton() }
    }

    fun loadRestaurants(location: RestaurantListLocation) {
        // These steps run synchronously: loading state, then the passed address. The response may
        // later replace the address with a formatted one.
        currentLocation = location
        initializeLoading()
        mutable(locationText).value = location.formattedAddress.takeIf { it.isNotBlank() }
        // This keeps an older load from being left running next to the new one.
        loadJob?.cancel()
        loadJob = launch {
            when (val result = getRestaurantList.execute(location)) {
                is Result.Success -> {
                    val value = result.value
                    value.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                    value.location?.let { address ->
                        formatAddress(address.street, null, null, address.cityCapitalized, country.isoCode)
                            ?.let { mutable(locationText).postValue(it) }
                    }
                    value.subAreas?.takeIf { it.isNotEmpty() }?.let { mutable(subAreaRequired).postValue(it) }
                    // A banner is dropped if the user dismissed it in the current mode, or if it
                    // is meant for another mode. A banner with a null mode fits every mode.
                    val banner = value.bannerMessage
                        ?.takeIf { (it.id to orderMode) !in hiddenBanners && (it.orderMode == null || it.orderMode == orderMode) }
                    // This is remembered so hideBannerMessage can record which banner was
                    // dismissed.
                    currentBannerId = banner?.id
                    mutable(bannerMessage).postValue(banner?.text)
                    // A null list is treated as empty.
                    mutable(allRestaurants).postValue(value.list ?: emptyRestaurantList())
                    // The list is passed directly because postValue is asynchronous, so
                    // allRestaurants.value may still hold the previous list.
                    updateCuisines(value.list ?: emptyRestaurantList())
                    // A location that has restaurants is kept among the recent addresses.
                    if (!value.list.isNullOrEmpty()) {
                        location.nominatim?.asLocationHistoryNominatim(location, null, location.postcode)
                            ?.let { historyRepository.insert(it) }
                    }
                }
                is Result.Error -> {
                    (result.cause as? RequestError)?.let { requestError.mutable().postValue(it) }
                    // On failure the list and the cuisines are emptied, so the previous location's
                    // restaurants are not left on screen.
                    mutable(showLoadingState).postValue(false)
                    mutable(allRestaurants).postValue(emptyRestaurantList())
                    updateCuisines(emptyRestaurantList())
                }
            }
        }
    }

    /**
     * Looks up the address at a deep link's position. The location is in the selected country when
     * the address's country is the selected one (or unknown).
     */
    fun loadAddressFromDeeplink(
        location: RestaurantListLocation,
        onSuccess: (DeeplinkReverseGeocodeResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            LoadAddressFromDeeplinkBlock(
                this@RestaurantListViewModel,
                location,
                { value ->
                    val address = value as? ReverseGeocodeResult
                    // The selected country is used when the result is not a ReverseGeocodeResult
                    // or has no country.
                    val countryIso = address?.country ?: country.isoCode
                    // The address falls back to the deep link's own address and postcode, and a
                    // missing latitude or longitude becomes 0.0. isInsideCurrentCountry ignores
                    // case, so "de" matches "DE".
                    onSuccess(
                        DeeplinkReverseGeocodeResponse(
                            location = LatLonRestaurantListLocation(
                                formatAddress(address?.street, address?.houseNumber, address?.postcode, address?.city, countryIso)
                                    ?: location.formattedAddress,
                                address?.postcode ?: location.postcode,
                                location.latitude ?: 0.0,
                                location.longitude ?: 0.0,
                                location.nominatim
                            ),
                            countryISO = countryIso,
                            isInsideCurrentCountry = countryIso.equals(country.isoCode, ignoreCase = true)
                        )
                    )
                },
                onError
            ).execute(this)
        }
    }

    /**
     * Clears the list when no location is selected any more (e.g. after the country changed).
     */
    fun checkSelectedLocation() {
        launch {
            // A failed lookup counts the same as no selected location.
            if ((getSelectedLocation.execute() as? Result.Success)?.value == null) {
                currentLocation = null
                mutable(locationText).postValue(null)
                mutable(allRestaurants).postValue(emptyRestaurantList())
            }
        }
    }

    /**
     * JvmOverloads lets Java call this without an argument, which means changed.
     */
    @JvmOverloads
    fun onCountryChanged(changed: Boolean = true) {
        // Passing false does nothing.
        if (!changed) return
        // All location, banner, cuisine and filter state is reset synchronously. Setting
        // allRestaurants empties the whole list chain.
        loadJob?.cancel()
        selectedCuisine = null
        currentLocation = null
        hiddenBanners.clear()
        appliedFilters = defaultFilters(orderMode)
        mutable(filterPageFilters).value = appliedFilters
        mutable(filtersActive).value = false
        mutable(locationText).value = null
        mutable(bannerMessage).value = null
        mutable(allRestaurants).value = emptyRestaurantList()
        updateCountryState()
    }

    private fun updateCountryState() {
        // Nothing is updated while no country is configured.
        val currentCountry = configRepository.country ?: return
        mutable(pickupSupported).postValue(currentCountry.pickupEnabled)
        launch {
            // The dine-in tab needs both pickup enabled for the country and the country's dine-in
            // feature.
            mutable(dineInTabVisible).postValue(
                currentCountry.pickupEnabled &&
                    featureManager.get(com.telvinor.android.optimizely.feature.DineIn(currentCountry.isoCode)).value
            )
        }
    }

    /**
     * When there is no current banner id, only the text is cleared and nothing is remembered.
     */
    fun hideBannerMessage(orderMode: OrderMode) {
        // The banner stays hidden in this order mode; a new one comes with a new id.
        currentBannerId?.let { hiddenBanners.add(it to orderMode) }
        mutable(bannerMessage).value = null
    }

    fun updateSearchRestaurants() {
        // This is the full unfiltered list, for search.
        mutable(searchRestaurants).value = allRestaurants.value ?: emptyRestaurantList()
    }

    // --- restaurants of the list ---

    fun getRestaurantListItem(id: String): RestaurantListItem? = allRestaurants.value?.firstOrNull { it.id == id }

    /**
     * The 1-based position of a restaurant in the list as shown; 0 when not shown.
     */
    fun getRestaurantRank(id: String): Int = (cuisineFilteredRestaurants.value?.indexOfFirst { it.id == id } ?: -1) + 1

    /**
     * The count is taken after the applied filters and the cuisine.
     */
    fun getRestaurantCount(): Int = cuisineFilteredRestaurants.value?.size ?: 0

    /**
     * Restaurants that can be preordered count as open here.
     */
    fun getOpenRestaurantCount(): Int = cuisineFilteredRestaurants.value?.openCount(orderMode) ?: 0

    /**
     * This is the repository's blocking lookup.
     */
    fun getFavorite(id: String): NewFavorite? = favoriteRepository.getByIdBlocking(id)

    /**
     * Marks the restaurants again after favorites were added or removed.
     */
    fun notifyFavoritesChanged() {
        // Without a loaded list there is nothing to mark.
        val list = allRestaurants.value ?: return
        launch {
            // The favorite flag is rebuilt for both restaurants and otherItems. Posting the result
            // re-runs the filter chain and so the favorite badges.
            val favoriteIds = favoriteRepository.get(country.countryInternalCode).map { it.id }.toSet()
            mutable(allRestaurants).postValue(
                RestaurantList(
                    list.restaurants.map { it.copy(isFavorite = it.id in favoriteIds) },
                    list.otherItems.map { it.copy(isFavorite = it.id in favoriteIds) }
                )
            )
        }
    }

    // --- baskets ---

    fun clearBasket() {
        basketRepository.clearAll()
    }

    fun getBasket(restaurantId: String): Cart = basketRepository.getBasket(restaurantId)

    fun getBaskets(): Map<String, Cart> = basketRepository.getBaskets().associateBy { it.restaurantId }

    // --- inbox ---

    fun reloadInbox() {
        reloadInbox.javaExecute()
        inboxRepository.updateUnreadCount(InboxUnreadUpdateAdapter(PostIntegerValue(mutable(inboxUnreadCount))))
    }

    // --- filter page ---

    fun setFilterFragmentVisible(visible: Boolean) {
        // This refreshes the draft with fresh counters, replacing any unconfirmed edits.
        if (visible) {
            // The page opens with the filters in force.
            updateFilterPage(appliedFilters)
        }
        mutable(filterFragmentVisible).value = visible
    }

    fun <T> setFilterValue(transformation: RestaurantListTransformation<T>, value: T) {
        // Nothing happens until the filter page has filters.
        val filters = filterPageFilters.value ?: return
        // Picking the current value again does not mark the filter as selected.
        if (transformation.currentValue == value) return
        if (transformation is SortingTransformation) {
            // This cast holds because a sorting filter's values are SortingValue.
            filterSortingValueChanged.mutable().value = (value as SortingValue).description
        }
        // The edited filter is found by identity. withValue returns a new instance marked
        // selected; the other filters stay as they are.
        updateFilterPage(filters.map { if (it === transformation) transformation.withValue(value, true) else it })
    }

    fun resetFilters() {
        // Only the draft is reset; the list keeps its filters until confirmFilters.
        updateFilterPage(defaultFilters(orderMode))
    }

    /**
     * Puts the filters of the filter page in force.
     */
    fun confirmFilters() {
        // With no draft, the applied filters stay as they were.
        appliedFilters = filterPageFilters.value ?: return
        mutable(filtersActive).value = appliedFilters.any { it.selected }
        // Re-posting re-runs applyFilters on the list with the new filters.
        allRestaurants.value?.let { mutable(allRestaurants).value = it }
    }

    private fun updateFilterPage(filters: List<RestaurantListTransformation<*>>) {
        val all = allRestaurants.value ?: emptyRestaurantList()
        // Counters are computed on the full list.
        val updated = filters.withUpdatedCounters(all, orderMode)
        mutable(filterPageFilters).value = updated
        // The draft filters are applied in list order, then the cuisine, to preview what
        // confirming would show.
        val result = updated.fold(all) { list, filter -> filter.transform(list) }.filter(selectedCuisine)
        mutable(filterButtonText).value = FilterButtonText(
            resultCount = result.size,
            cuisineName = selectedCuisine?.name?.get(language),
            openRestaurantCount = result.openCount(orderMode)
        )
    }

    /**
     * Filters run in list order, so the sorting from defaultFilters runs first.
     */
    private fun applyFilters(list: RestaurantList): RestaurantList =
        appliedFilters.fold(list) { transformed, filter -> filter.transform(transformed) }

    /**
     * Filters for delivery only become null for other modes and are dropped by listOfNotNull.
     * Delivery gets eight filters, every other mode five.
     */
    private fun defaultFilters(orderMode: OrderMode): List<RestaurantListTransformation<*>> =
        listOfNotNull(
            SortingTransformation(if (orderMode == OrderMode.DELIVERY) SORTING_OPTIONS_DELIVERY else SORTING_OPTIONS_PICKUP),
            FreeDeliveryTransformation().takeIf { orderMode == OrderMode.DELIVERY },
            MinimumOrderAmountFilterTransformation(MINIMUM_ORDER_AMOUNT_OPTIONS).takeIf { orderMode == OrderMode.DELIVERY },
            DeliveryCostFilterTransformation(DELIVERY_COST_OPTIONS).takeIf { orderMode == OrderMode.DELIVERY },
            RatingFilterTransformation(),
            DiscountFilterTransformation(),
            StampCardFilterTransformation(),
            SodexoFilterTransformation()
        )

    // --- cuisines ---

    fun setMaxVisibleCuisines(max: Int) {
        // The bar is rebuilt at once if a list is loaded.
        maxVisibleCuisines = max
        allRestaurants.value?.let { updateCuisines(it) }
    }

    /**
     * Selects a cuisine ([isFilter] tells it came from the cuisine bar rather than the cuisine
     * list); "show more" opens the cuisine list.
     */
    fun onCuisineListItemClicked(item: CuisineListItem, isFilter: Boolean, position: Int) {
        // "Show more" only opens the sheet; it changes no selection and sends no filter event.
        // Skeleton items are ignored.
        when (item) {
            is CuisineListItem.ShowMoreButton -> {
                trackHasClickedMoreKitchenTypes.mutable().value = Unit
                mutable(cuisineFragmentVisible).value = true
                return
            }
            is CuisineListItem.SelectAll -> selectedCuisine = null
            is CuisineListItem.Cuisine -> selectedCuisine =
                if (isFilter && item.selected) null else country.cuisines.firstOrNull { it.id == item.id }
            is CuisineListItem.Skeleton -> return
        }
        // A choice made in the sheet closes it and clears its search.
        if (!isFilter) {
            mutable(cuisineFragmentVisible).value = false
            mutable(cuisineSearchQuery).value = null
        }
        // The selected cuisine is applied here directly to the confirmed-filter list.
        filteredRestaurants.value?.let { mediator(cuisineFilteredRestaurants).value = it.filter(selectedCuisine) }
        allRestaurants.value?.let { updateCuisines(it) }
        // The tracked counts match the list just shown.
        val shown = filteredRestaurants.value?.filter(selectedCuisine) ?: emptyRestaurantList()
        trackHasFilteredKitchenType.mutable().value = CuisineFilterTracking(
            clickedItemId = (item as? CuisineListItem.Cuisine)?.id,
            cuisineItemName = (item as? CuisineListItem.Cuisine)?.name ?: TextProvider["restaurants", "header", "all_option_cuisines"],
            position = position,
            restaurantCount = shown.size,
            openRestaurantCount = shown.openCount(orderMode),
            deliveryType = analyticsDeliveryTypeMapper.map(orderMode)
        )
    }

    fun closeCuisineSheet() {
        // Clearing the query means the sheet reopens without a search.
        mutable(cuisineFragmentVisible).value = false
        mutable(cuisineSearchQuery).value = null
        allRestaurants.value?.let { updateCuisines(it) }
    }

    fun setCuisineSearchVisible(visible: Boolean) {
        // Opening the search starts with an empty query, so every cuisine is listed.
        mutable(cuisineSearchQuery).value = if (visible) "" else null
        allRestaurants.value?.let { updateCuisines(it) }
    }

    fun onCuisineSearchQueryChanged(query: String) {
        // The sheet's list is rebuilt on each query change.
        mutable(cuisineSearchQuery).value = query
        allRestaurants.value?.let { updateCuisines(it) }
    }

    /**
     * The cuisines served in the list, most served first: the bar shows "all", the selected cuisine
     * and the first ones up to the maximum, then "show more"; the cuisine list shows all (matching
     * the search query while searching).
     */
    private fun updateCuisines(list: RestaurantList) {
        // For example, with a maximum of 3 and cuisines A, B, C, D, E where D is selected, the
        // first three are A, B, C. D then replaces C to give A, B, D, and since 5 > 3, "show more"
        // follows.
        val cuisines = currentCountryCuisines(list)
        val selectedId = selectedCuisine?.id
        val items = cuisines.map { (cuisine, name) -> CuisineListItem.Cuisine(cuisine.id, name, cuisine.id == selectedId) }
        val barCuisines = items.take(maxVisibleCuisines).let { first ->
            val selected = items.firstOrNull { it.selected }
            if (selected != null && selected !in first) first.dropLast(1) + selected else first
        }
        val bar = mutableListOf<CuisineListItem>(CuisineListItem.SelectAll(selectedId == null)).apply {
            addAll(barCuisines)
            if (items.size > barCuisines.size) add(CuisineListItem.ShowMoreButton())
        }
        // With no cuisines at all, the bar is empty, without the "all" item.
        mutable(visibleCuisines).postValue(if (items.isEmpty()) emptyList() else bar)
        // The query is trimmed. With a query, the sheet shows only case-insensitive name matches
        // and no "all" item.
        val query = cuisineSearchQuery.value?.trim().orEmpty()
        mutable(popupCuisines).postValue(
            if (query.isEmpty()) {
                listOf<CuisineListItem>(CuisineListItem.SelectAll(selectedId == null)) + items
            } else {
                items.filter { it.name.contains(query, ignoreCase = true) }
            }
        )
    }

    private fun currentCountryCuisines(list: RestaurantList): List<Pair<Cuisine, String>> {
        val countryCuisines = configRepository.country?.cuisines.orEmpty()
        // Cuisines are counted over both restaurants and otherItems.
        val counts = (list.restaurants + list.otherItems).flatMap { it.cuisineIds }.groupingBy { it }.eachCount()
        // Country cuisines no restaurant serves are dropped, and so are those without a name in
        // the current language. Sorting is by count, highest first; ties keep the country's order
        // because the sort is stable. Counts of 5 for one cuisine and 3 for another put the first
        // ahead.
        return countryCuisines
            .filter { (counts[it.id] ?: 0) > 0 }
            .sortedByDescending { counts[it.id] ?: 0 }
            .mapNotNull { cuisine -> cuisine.name?.get(language)?.let { cuisine to it } }
    }

    // --- tracking ---

    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    fun trackRestaurantListPage(analyticsEventTitle: AnalyticsEventTitle) {
        // The counts come from the list as shown, after filters and cuisine.
        trackingManager.trackRestaurantListPage(
            analyticsEventTitle,
            AnalyticsRestaurantListType.V2,
            getRestaurantCount(),
            getOpenRestaurantCount(),
            analyticsDeliveryTypeMapper.map(orderMode)
        )
    }

    fun trackSelectItem(analyticsEventTitle: AnalyticsEventTitle) {
        trackingManager.trackHasSelectedRestaurant(analyticsEventTitle, AnalyticsRestaurantListType.V2)
    }

    fun trackScreenScrolled(lastVisibleItemPosition: Int, restaurantCount: Int) {
        // The depth sent is the mapper's value for the last visible position out of
        // restaurantCount.
        trackingManager.trackHasScrolledService(
            analyticsTitleManager.hasScrolledService,
            analyticsListScrollDepthMapper.map(lastVisibleItemPosition, restaurantCount),
            restaurantCount,
            analyticsDeliveryTypeMapper.map(orderMode)
        )
    }

    fun trackRestaurantSearch(query: String) {
        // Blank queries are not tracked.
        if (query.isNotBlank()) trackRestaurantSearchedQuery.mutable().value = query
    }

    fun trackRestaurantSearchWithDebounce(query: String) {
        restaurantSearchTracker(query)
    }

    fun trackCuisineSearch(query: String) {
        if (query.isNotBlank()) trackCuisineSearchedQuery.mutable().value = query
    }

    fun trackCuisineSearchWithDebounce(query: String) {
        cuisineSearchTracker(query)
    }

    fun trackHasNoKitchenTypeSearchResults() {
        trackHasNoKitchenTypeSearchResults.mutable().value = Unit
    }
}
