/*
 * Drives an order details screen: init starts a coroutine that posts a loading model to uiState,
 * loads the order, then tipping availability, the subtotal and the restaurant's menu, and posts
 * the mapped model. That model carries callbacks bound to this view model, and each callback posts
 * to one of the SingleLiveEvent fields (order number, map, receipt, share, reorder). The last
 * loaded order is kept in a private field so that reorder can build its data from it later. Every
 * field is exposed as read-only LiveData and written only here through mutable().
 */
package com.telvinor.android.orderdetails.revamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.dinein.GetDineInMaxDistance
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.OrderDetailsProductMapper
import com.telvinor.android.orderdetails.findReorderLocation
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.usecase.ClearCurrentOrder
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetReorderData
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A use case result is read through successValue(), and a null result turns into a default (false,
 * zero, the error model, or nothing posted) instead of an exception.
 */
@Suppress("TooManyFunctions")
open class RevampedOrderDetailsViewModel @Inject internal constructor(
    configRepository: ConfigRepository,
    private val getOrderDetails: GetOrderDetails,
    private val clearCurrentOrder: ClearCurrentOrder,
    private val getReorderData: GetReorderData,
    private val clearReorderData: ClearReorderData,
    private val getTippingAvailability: GetTippingAvailability,
    private val getSubTotal: GetSubTotal,
    private val locationProvider: UserLocationProvider,
    private val getDineInMaxDistance: GetDineInMaxDistance,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val getBasket: GetBasket,
    private val getOrderMode: GetOrderMode,
    private val clearCompletedOrderData: ClearCompletedOrderData,
    private val addressFormatter: AddressFormatter,
    private val orderDetailsProductMapper: OrderDetailsProductMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val orderDetailsUiMapper: OrderDetailsUiMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Declared as LiveData but built as MutableLiveData, so only this class posts to it, and a new
     * observer receives the latest posted model.
     */
    val uiState: LiveData<OrderDetailsUiModel> = MutableLiveData()

    val shareFoodTracker: LiveData<ShareFoodTrackerUiModel> = SingleLiveEvent()

    val openOrderNumber: LiveData<String> = SingleLiveEvent()

    val openMap: LiveData<String> = SingleLiveEvent()

    val reorder: LiveData<ReorderData> = SingleLiveEvent()

    val openReceipt: LiveData<Unit> = SingleLiveEvent()

    /**
     * Each call starts a new fetch, so calling it twice runs two fetches that both post to
     * uiState.
     */
    open fun init() {
        fetchData()
    }

    private fun fetchData() {
        // This unqualified launch differs from the viewModelScope.launch used by openOrderNumber,
        // shareOrder and openMap.
        launch {
            fetchDataWork()
        }
    }

    private suspend fun getIsTippingAvailable(
        orderId: String,
        restaurantId: String
    ): Boolean {
        // Without an order id, availability is checked for the restaurant instead
        val parameters = if (orderId.isEmpty() && restaurantId.isNotEmpty()) {
            // Example: orderId "" with restaurantId "r1" gives RestaurantBased("r1"), while
            // orderId "" with restaurantId "" falls to OrderBased with an empty id.
            GetTippingAvailability.Parameters.RestaurantBased(
                restaurantId = restaurantId
            )
        } else {
            GetTippingAvailability.Parameters.OrderBased(
                orderId = orderId
            )
        }

        val tippingAvailability: GetTippingAvailability.TippingAvailability? =
            getTippingAvailability.execute(parameters).successValue()

        // A failed call and a null value both count as unavailable.
        return tippingAvailability?.enabled ?: false
    }

    /**
     * Receives each product's totalPrice and the order discount; a failed use case gives
     * BigDecimal.ZERO, not null.
     */
    private suspend fun getOrderSubTotal(
        productsPrices: List<BigDecimal>,
        orderDiscount: BigDecimal
    ): BigDecimal =
        getSubTotal.execute(
            GetSubTotal.Params(
                productsPrices = productsPrices,
                orderDiscount = orderDiscount
            )
        ).successValue() ?: BigDecimal.ZERO

    /**
     * With only defaults this builds the model with no order; isLoading = true gives the loading
     * model.
     */
    private suspend fun getOrderDetailsUiModel(
        isLoading: Boolean = false,
        orderDetails: OrderDetails? = null,
        isTippingAvailable: Boolean? = null,
        subtotal: BigDecimal? = null
    ): OrderDetailsUiModel {

        // The menu is requested only when an order is given, so the loading and error models make
        // no menu call.
        val menuResponse: MenuResponse? = orderDetails?.let {
            getMenuAndRestaurant.execute(MenuParameters(orderDetails.restaurantId, language)).successValue()
        }

        // The restaurant and the plastic bag both come from this one response, so a failed menu
        // call leaves both null while the order still maps.
        val restaurant = menuResponse?.restaurant

        val plasticBag: PlasticBag? = menuResponse?.menu?.plasticBag

        // The handlers are passed as function references, so the mapped model can call back into
        // this view model without holding the LiveData fields.
        return orderDetailsUiMapper.mapToUiModel(
            orderDetails = orderDetails,
            restaurant = restaurant,
            plasticBag = plasticBag,
            isLoading = isLoading,
            isTippingAvailable = isTippingAvailable,
            subtotal = subtotal,
            country = country,
            language = language,
            openOrderNumber = this::openOrderNumber,
            openMap = this::openMap,
            openDetailedReceipt = this::openDetailedReceipt,
            retry = this::retry,
            reorder = this::reorder,
            shareOrder = this::shareOrder
        )
    }

    /**
     * Reruns the whole fetch, including the loading model and, for an order from checkout, the
     * clearing step.
     */
    protected fun retry() {
        launch {
            retryWork()
        }
    }

    protected fun openOrderNumber(orderNumber: String) {
        viewModelScope.launch {
            openOrderNumberWork(orderNumber)
        }
    }

    protected fun shareOrder(model: ShareFoodTrackerUiModel) {
        viewModelScope.launch {
            shareOrderWork(model)
        }
    }

    protected fun reorder() {
        launch {
            reorderWork()
        }
    }

    protected fun openDetailedReceipt() {
        // Posts directly, without starting a coroutine, unlike the other handlers.
        openReceipt.mutable().postValue(Unit)
    }

    protected fun openMap(destination: String) {
        viewModelScope.launch {
            openMapWork(destination)
        }
    }

    fun clearData() {
        // Both calls run in one coroutine, so the reorder data is cleared only after
        // clearCurrentOrder returns.
        launch {
            clearCurrentOrder.execute()
            clearReorderData.execute()
        }
    }

    /**
     * The order last loaded, which reorder and share start from.
     */
    private var orderDetails: OrderDetails? = null

    /**
     * Shows the skeletons, then the loaded order (or the error screen). An order just placed also
     * clears what checkout kept for it.
     */
    private suspend fun fetchDataWork() {
        // Posted first so the screen shows the loading state during the fetch.
        uiState.mutable().postValue(getOrderDetailsUiModel(isLoading = true))
        val details = getOrderDetails.execute().successValue()
        // Stored before the null check, so a failed load also drops any order loaded before, and
        // reorder then posts nothing unless stored reorder data exists.
        orderDetails = details
        if (details == null) {
            uiState.mutable().postValue(getOrderDetailsUiModel())
            return
        }
        val isTippingAvailable = getIsTippingAvailable(details.orderId, details.restaurantId)
        // For example, products priced 10.00 and 5.50 with a discount of 2.00 pass [10.00, 5.50]
        // and 2.00, and GetSubTotal combines them.
        val subtotal = getOrderSubTotal(details.products.map { it.totalPrice }, details.discount)
        uiState.mutable().postValue(
            getOrderDetailsUiModel(
                orderDetails = details,
                isTippingAvailable = isTippingAvailable,
                subtotal = subtotal
            )
        )
        // Runs only after the final model is posted and only for an order reached from checkout,
        // keyed by its restaurant.
        if (details.referral == OrderDetailsReferralScreen.CHECKOUT) {
            clearCompletedOrderData.execute(ClearCompletedOrderData.Parameters(details.restaurantId))
        }
    }

    private suspend fun retryWork() = fetchDataWork()

    private fun openOrderNumberWork(orderNumber: String) = openOrderNumber.mutable().postValue(orderNumber)

    private fun shareOrderWork(model: ShareFoodTrackerUiModel) = shareFoodTracker.mutable().postValue(model)

    private fun openMapWork(destination: String) = openMap.mutable().postValue(destination)

    /**
     * Reorder data set before (by a reorder link) is used as it is; otherwise it is made from the
     * loaded order. Nothing happens when there is no place to search the restaurant from.
     */
    private suspend fun reorderWork() {
        // Tracked before any check, so a click is recorded even when nothing is posted.
        trackingManager.trackHasClickedReorder(analyticsTitleManager.hasClickedReorder)
        // The return inside let leaves reorderWork itself, so stored reorder data always wins over
        // the loaded order.
        getReorderData.execute().successValue()?.let {
            reorder.mutable().postValue(it)
            return
        }
        // Without a loaded order there is nothing to build from, so the click ends here.
        val details = orderDetails ?: return
        // The restaurant is passed as a lambda, which findReorderLocation can call when it needs
        // it; a null location ends the click without posting.
        val location = findReorderLocation(details, country.isoCode, locationProvider, getDineInMaxDistance) {
            getRestaurant(details.restaurantId)
        } ?: return
        reorder.mutable().postValue(
            ReorderData(
                restaurantId = details.restaurantId,
                customerLocation = location,
                postcode = location.postcode.orEmpty(),
                orderMode = details.orderMode,
                products = orderDetailsProductMapper.map(details.products)
            )
        )
    }

    /**
     * Passes usesStaleData = true, unlike the menu call in getOrderDetailsUiModel, which leaves
     * that argument at its default.
     */
    private suspend fun getRestaurant(restaurantId: String): Restaurant? =
        getMenuAndRestaurant.execute(MenuParameters(restaurantId, language), usesStaleData = true).successValue()?.restaurant
}
