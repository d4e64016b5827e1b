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
import com.telvinor.android.orderdetails.OrderDetailsProductMapper
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.reorder.model.ReorderData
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
 * Builds the order details screen state from order, menu, tipping and subtotal lookups and exposes
 * one-off UI events as LiveData.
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
     * Exposed read-only; writes go through mutable(), as for openReceipt below.
     */
    val uiState: LiveData<OrderDetailsUiModel> = MutableLiveData()

    val shareFoodTracker: LiveData<ShareFoodTrackerUiModel> = SingleLiveEvent()

    val openOrderNumber: LiveData<String> = SingleLiveEvent()

    val openMap: LiveData<String> = SingleLiveEvent()

    val reorder: LiveData<ReorderData> = SingleLiveEvent()

    val openReceipt: LiveData<Unit> = SingleLiveEvent()

    /**
     * Nothing loads in the constructor; callers must call this to start fetching, and subclasses
     * may override it.
     */
    open fun init() {
        fetchData()
    }

    private fun fetchData() {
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
            // If both ids are empty, this still takes the order-based check, with an empty order
            // id.
            GetTippingAvailability.Parameters.RestaurantBased(
                restaurantId = restaurantId
            )
        } else {
            GetTippingAvailability.Parameters.OrderBased(
                orderId = orderId
            )
        }

        val tippingAvailability: GetTippingAvailability.TippingAvailability? =
            successValue(getTippingAvailability.execute(parameters))

        // When successValue gives null, tipping counts as unavailable rather than failing the
        // screen.
        return tippingAvailability?.enabled ?: false
    }

    private suspend fun getOrderSubTotal(
        productsPrices: List<BigDecimal>,
        orderDiscount: BigDecimal
    ): BigDecimal =
        successValue(
            getSubTotal.execute(
                GetSubTotal.Params(
                    productsPrices = productsPrices,
                    orderDiscount = orderDiscount
                )
            )
        ) ?: BigDecimal.ZERO

    /**
     * All arguments default, so the same builder serves both the loading state and the loaded
     * order.
     */
    private suspend fun getOrderDetailsUiModel(
        isLoading: Boolean = false,
        orderDetails: OrderDetails? = null,
        isTippingAvailable: Boolean? = null,
        subtotal: BigDecimal? = null
    ): OrderDetailsUiModel {

        // The menu is looked up only when order details exist, so a loading-only model makes no
        // lookup and leaves restaurant and bag null.
        val menuResponse: MenuResponse? = orderDetails?.let {
            successValue(getMenuAndRestaurant.execute(MenuParameters(orderDetails.restaurantId, language)))
        }

        val restaurant = menuResponse?.restaurant

        val plasticBag: PlasticBag? = menuResponse?.menu?.plasticBag

        // UI actions are passed as references to this view model's handlers, so taps in the built
        // model route back here.
        return orderDetailsUiMapper.mapToUiModel(
            orderDetails = orderDetails,
            restaurant = restaurant,
            bag = plasticBag,
            isLoading = isLoading,
            isTippingAvailable = isTippingAvailable,
            subtotal = subtotal,
            country = country,
            language = language,
            onOpenOrderNumber = this::openOrderNumber,
            onOpenMap = this::openMap,
            onSeeReceipt = this::openDetailedReceipt,
            onRetry = this::retry,
            onReorder = this::reorder,
            onShareLink = this::shareOrder
        )
    }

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
        // postValue lets this run from any thread; observers receive the value later on the main
        // thread.
        openReceipt.mutable().postValue(Unit)
    }

    protected fun openMap(destination: String) {
        viewModelScope.launch {
            openMapWork(destination)
        }
    }

    fun clearData() {
        launch {
            // Both run in order in one coroutine, so reorder data is cleared only after
            // clearCurrentOrder.execute() returns.
            clearCurrentOrder.execute()
            clearReorderData.execute()
        }
    }
}
