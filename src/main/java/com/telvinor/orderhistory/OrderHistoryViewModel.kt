/*
 * Loads the user's order history as a paged list and derives a screen state from it: loading, no
 * orders, a first-page error, or null once items are showing. init() sets up the loading state,
 * wires the error stream into emptyState, and on a coroutine posts the repository's OrderHistory
 * into result. Both orderHistory and errors follow result through switchMap. Both the boundary
 * callback and first-page errors write emptyState, so the last value posted wins. The remaining
 * methods turn a chosen delivery order into the current order and send analytics events.
 */
package com.telvinor.orderhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetNameAndHouseNumber
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.SetCurrentOrder
import com.telvinor.android.util.Result
import com.telvinor.android.util.debounce

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OrderHistoryViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val featureManager: FeatureManager,
    private val getOrderFlow: GetOrderFlow,
    private val setCurrentOrder: SetCurrentOrder,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val orderHistory: LiveData<PagedList<HistoryOrder>>
    /**
     * Declared as LiveData but built as a MediatorLiveData, so init can set values on it and
     * attach errors as a source through mutable() and mediator().
     */
    val emptyState: LiveData<OrderHistoryEmptyState> = MediatorLiveData()

    /**
     * Holds the latest OrderHistory; each new value moves both orderHistory and errors over to
     * that history's own streams.
     */
    private val result = MutableLiveData<OrderHistory>()
    val errors: LiveData<List<OrderHistoryError>>

    init {
        orderHistory = Transformations.switchMap(result) { it?.pagedList }
        // The error list from the current history is passed through debounce with
        // ERROR_EMISSION_DELAY as a Long before observers see it.
        errors = Transformations.switchMap(result) {
            it?.errors?.debounce(ERROR_EMISSION_DELAY.toLong())
        }
    }

    val orderFlow: OrderFlow by lazy {
        // Computed once, on first read, by blocking the reading thread until GetOrderFlow returns;
        // the result is cast to Result.Success to take its value.
        runBlocking {
            (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }
    }

    fun init() {
        country
        val user = userRepository.getUser()

        // With neither credentials nor a client id there is nothing to request, so the screen goes
        // straight to NoOrders and no source or coroutine is set up.
        if (user.credentials == null && clientIdsRepository.clientId == null) {
            emptyState.mutable().value = OrderHistoryEmptyState.NoOrders
            return
        }

        // Removing first lets init run more than once, since MediatorLiveData.addSource throws
        // when the same source is added again with a different observer.
        emptyState.mediator().removeSource(errors)

        emptyState.mediator().addSource(errors) {
            // Only a page 0 error means nothing could be shown; failures on later pages leave the
            // already loaded items on screen.
            val e = it.find { error -> error.page == 0 }

            if (e != null) {
                emptyState.mutable().postValue(
                    OrderHistoryEmptyState.Error(
                        e.requestError?.errorCode,
                        e.requestError?.message,
                        e.retry
                    )
                )
            } else if (emptyState.value != null) {
                // Clears a shown state once errors go away: a list of 5 items posts null, an empty
                // list posts NoOrders, and a list not yet loaded gives a null size, which is not
                // 0, so null is posted.
                emptyState.mutable().postValue(
                    if (orderHistory.value?.size != 0) null else OrderHistoryEmptyState.NoOrders
                )
            }
        }

        // Set synchronously before the coroutine starts, so the screen shows progress at once.
        emptyState.mutable().value = OrderHistoryEmptyState.Loading

        launch {
            val requestParameters = OrderHistoryRequestParameters(
                user,
                country,
                clientIdsRepository.clientId
            )
            val orderHistory = orderHistoryRepository.getOrderHistory(
                requestParameters,
                featureManager.get(DineIn(country.isoCode)).value as Boolean,
                boundaryCallback = object : PagedList.BoundaryCallback<HistoryOrder>() {
                    // An empty first load shows NoOrders; the first item arriving clears the state
                    // so the list itself is shown.
                    override fun onZeroItemsLoaded() {
                        emptyState.mutable().postValue(OrderHistoryEmptyState.NoOrders)
                    }

                    override fun onItemAtFrontLoaded(itemAtFront: HistoryOrder) {
                        emptyState.mutable().postValue(null)
                    }
                }
            )

            // Posting here updates both orderHistory and errors through their switchMaps.
            result.postValue(orderHistory)
        }
    }

    fun setCurrentOrder(historyOrder: HistoryOrder) {
        launch {
            // Only delivery orders become an Order. Fields that history does not carry are left
            // empty, a missing tracker URL or postcode becomes an empty string, and the referral
            // marks the order as coming from order history.
            val order = when (historyOrder) {
                is HistoryDeliveryOrder ->
                    Order(
                        historyOrder.id,
                        historyOrder.orderNumber,
                        orderInformation = "",
                        foodTrackerUrl = historyOrder.foodTrackerUrl.orEmpty(),
                        foodTrackerShareUrl = "",
                        clientId = "",
                        adjustClientId = "",
                        restaurantId = historyOrder.restaurantId,
                        payment = null,
                        deliveryAddress = DeliveryAddress(
                            streetNameAndHouseNumber = StreetNameAndHouseNumber(historyOrder.customerLocation?.formattedAddress.orEmpty()),
                            city = City(historyOrder.customerCity),
                            postcode = Postcode(historyOrder.postcode ?: ""),
                        ),
                        referral = OrderDetailsReferralScreen.ORDER_HISTORY
                    )

                else -> null // Only delivery orders are set as the current order
            }
            if (order != null) {
                setCurrentOrder.execute(SetCurrentOrder.Parameters(order))
            }
        }
    }

    fun trackScreenName() = trackingManager
        .trackScreenName(analyticsScreenNameManager.orderHistory)

    fun trackOrderHistory() = trackingManager
        .trackOrderHistory(analyticsTitleManager.showOrderHistory)

    fun trackHasSelectedOrder(order: HistoryOrder) = with(order) {
        // Pickup orders are split by isOrderDineIn into DINE_IN or PICKUP; any other order counts
        // as DELIVERY.
        val deliveryType = if (order is HistoryPickupOrder) {
            if (order.isOrderDineIn) OrderMode.DINE_IN else OrderMode.PICKUP
        } else {
            OrderMode.DELIVERY
        }
        // An order with a food tracker URL is reported as Active, and one without it as Past.
        val orderState = order.foodTrackerUrl?.let { ORDER_STATE_ACTIVE } ?: ORDER_STATE_PAST
        trackingManager.trackHasSelectedOrder(
            analyticsTitleManager.hasSelectedOrder,
            orderState,
            deliveryTypeMapper.map(deliveryType),
            orderNumber
        )
    }

    /**
     * Forwards the page and item count unchanged with the scrolled-orders title.
     */
    fun trackHasScrolledOrders(page: Int, itemCount: Int) = with(analyticsTitleManager) {
        trackingManager.trackHasScrolledOrders(hasScrolledOrders, page, itemCount)
    }

    companion object {
        private const val ERROR_EMISSION_DELAY = 200
        private const val ORDER_STATE_ACTIVE = "Active"
        private const val ORDER_STATE_PAST = "Past"
    }
}
