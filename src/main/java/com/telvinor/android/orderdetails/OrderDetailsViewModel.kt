/*
 * Holds the order details screen's state as LiveData and does the work behind it in coroutines.
 * loadOrderDetails fetches a stored order by id, while loadPlacedOrder assembles one from the
 * checkout arguments and the basket. Both look up the restaurant and menu, post the order, tipping
 * availability and subtotal, and make the order the current order. reorder runs a fresh menu
 * lookup to check the restaurant, products, customer location and age restrictions, then emits a
 * ReorderUiModel; a restricted reorder waits in pendingReorder until onAgeConsentGiven. The basket
 * of a placed order is emptied only in onCleared.
 */
package com.telvinor.android.orderdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.dinein.GetDineInMaxDistance
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.orderdetails.uimodel.ReorderUiModel
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetCurrentOrder
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The details of an order of the history (or of a notification), whether its courier can be
 * tipped, and placing it again: the restaurant must be open, every product still on the menu, and
 * age-restricted products need the customer's consent first.
 */
@Suppress("LongParameterList")
class OrderDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val basketRepository: BasketRepository,
    private val getTippingAvailability: GetTippingAvailability,
    dispatchers: CoroutineContextProvider,
    private val getSubTotal: GetSubTotal,
    private val location: UserLocationProvider,
    private val getDineInMaxDistance: GetDineInMaxDistance,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val getBasket: GetBasket,
    private val getOrderMode: GetOrderMode,
    private val getOrderAgeRestrictions: GetAgeRestrictionsForOrder,
    private val getBasketAgeRestrictions: GetAgeRestrictionsForBasket,
    private val clearCompletedOrderData: ClearCompletedOrderData,
    private val consentRequiredUiMapper: ConsentRequiredUiMapper,
    private val orderDetailsProductMapper: OrderDetailsProductMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val setCurrentOrder: SetCurrentOrder
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Set to true synchronously when a load starts and posted false when its coroutine finishes,
     * on the error branch as well as the success branch.
     */
    val isLoading: LiveData<Boolean> = MutableLiveData()
    /**
     * The order as shown, with the opener's address filled in when the order service sends none.
     */
    val orderDetails: LiveData<OrderDetails> = MutableLiveData()
    /**
     * Delivered once as an event; the value is null when no country is loaded or the failed
     * response carries no request error.
     */
    val loadingError: LiveData<RequestError?> = SingleLiveEvent()
    val isTippingAvailable: LiveData<Boolean> = MutableLiveData()
    /**
     * Posted only when GetSubTotal succeeds; otherwise it keeps its previous value, which is
     * nothing on a first load.
     */
    val subtotal: LiveData<BigDecimal> = MutableLiveData()
    /**
     * One-off outcome of a reorder attempt; onAgeConsentGiven also sets it directly.
     */
    val reorder: LiveData<ReorderUiModel> = SingleLiveEvent()

    /**
     * The reorder waiting for the customer's age consent.
     */
    private var pendingReorder: ReorderData? = null

    /**
     * Set only by loadOrderDetails. When present, a delivery reorder uses it instead of working
     * out a location.
     */
    private var deliveryLocation: RestaurantListLocation? = null

    /**
     * The order's restaurant and its menu's plastic bag, from the menu lookup; null when it failed.
     */
    var restaurant: Restaurant? = null
        /**
         * Written only through keepRestaurant, so restaurant and plasticBag always come from the
         * same menu response.
         */
        private set
    var plasticBag: PlasticBag? = null
        private set

    /**
     * The order service does not tell where an order was delivered: [deliveryAddress] and
     * [deliveryLocation] (where to look for the restaurant again) are what the opener knows of it.
     */
    fun loadOrderDetails(
        orderId: String,
        referral: OrderDetailsReferralScreen,
        deliveryAddress: DeliveryAddress? = null,
        deliveryLocation: RestaurantListLocation? = null
    ) {
        // Stored before the coroutine starts, so a reorder sees it even while loading is still
        // running.
        this.deliveryLocation = deliveryLocation
        // setValue rather than postValue: the caller is on the main thread and the loading state
        // has to show at once.
        isLoading.mutable().value = true
        launch {
            val country = configRepository.country
            // Without a country no request is made; response stays null and the error branch runs
            // with a null error.
            val response = country?.let {
                orderDetailsRepository.get(
                    OrderDetailsRequestParameters(userRepository.user, orderId, clientIdsRepository.clientId, it),
                    CachePolicy(CachePolicy.Type.ALWAYS)
                )
            }
            val details = response?.successBody
            if (details == null) {
                loadingError.mutable().postValue(response?.requestError)
            } else {
                // The restaurant is looked up before the order is posted, so restaurant and
                // plasticBag are already set when the activity redraws.
                keepRestaurant(getMenuAndRestaurant.execute(MenuParameters(details.restaurantId, language)).successValue())
                // The service's own address wins; the opener's address only fills a gap. For
                // example, a null address from the service plus a street and city from the history
                // entry shows that street and city.
                val shown = details.copy(deliveryAddress = details.deliveryAddress ?: deliveryAddress)
                orderDetails.mutable().postValue(shown)
                // Passes the order id but no payment status, unlike a placed order, which is kept
                // with a null id and a payment status.
                keepAsCurrentOrder(shown, shown.orderId, null, referral)
                val tipping = getTippingAvailability.execute(GetTippingAvailability.Parameters.OrderBased(details.orderId))
                // A failed availability check counts as tipping being unavailable.
                isTippingAvailable.mutable().postValue(tipping.successValue()?.enabled ?: false)
                // The subtotal comes from the product totals and the discount; if the use case
                // fails, subtotal is left unchanged.
                getSubTotal.execute(GetSubTotal.Params(details.products.map { it.totalPrice }, details.discount))
                    .successValue()?.let { subtotal.mutable().postValue(it) }
            }
            // Reached on both branches, so the loading state ends whether or not the order
            // arrived.
            isLoading.mutable().postValue(false)
        }
    }

    /**
     * The order just placed, for the success page: what the checkout passed in [arguments], with
     * the products of the restaurant's basket. Once it is shown, what checkout kept for the order is
     * cleared; the basket is emptied when the screen is left.
     */
    fun loadPlacedOrder(arguments: OrderDetailsArguments) {
        // A missing restaurant id becomes an empty string and is used unchanged for the menu,
        // basket and tipping lookups.
        val restaurantId = arguments.restaurantId.orEmpty()
        isLoading.mutable().value = true
        launch {
            // Falls back to delivery when the order mode cannot be read; product and addition
            // prices below are taken for that mode.
            val orderMode = getOrderMode.execute().successValue() ?: OrderMode.DELIVERY
            keepRestaurant(getMenuAndRestaurant.execute(MenuParameters(restaurantId, language)).successValue())
            val basket = basketRepository.getBasket(restaurantId)
            // Built locally rather than fetched. orderId stays empty because the order has no id
            // here, missing amounts become zero, and the restaurant name and logo fall back to the
            // menu lookup's restaurant.
            val details = OrderDetails(
                orderId = "",
                orderNumber = arguments.orderNumber.orEmpty(),
                orderInformation = arguments.orderInformation,
                restaurantId = restaurantId,
                restaurantName = arguments.restaurantName ?: restaurant?.name.orEmpty(),
                restaurantLogoUrl = arguments.restaurantLogoUrl ?: restaurant?.logoImageUrl.orEmpty(),
                products = basket.productList.map { product ->
                    OrderDetailsProduct(
                        productId = product.id.orEmpty(),
                        productName = product.name,
                        totalPrice = product.getPriceWithAdditions(orderMode),
                        remark = product.remark,
                        additions = product.selectedChoices.map {
                            // Each chosen option becomes an addition, priced for the order mode.
                            OrderDetailsProductAddition(it.choiceID, it.name, it.getPrice(orderMode))
                        }
                    )
                },
                deliveryNote = "",
                deliveryAddress = arguments.deliveryAddress,
                discount = arguments.discount ?: BigDecimal.ZERO,
                takeawayPay = basket.takeawayPayAllowance?.fold(BigDecimal.ZERO) { total, allowance -> total.add(allowance.amount) }
                    ?: BigDecimal.ZERO,
                voucher = basket.voucher?.discountAmount ?: BigDecimal.ZERO,
                deliveryCost = arguments.deliveryCost ?: BigDecimal.ZERO,
                transactionCost = arguments.transactionCost ?: BigDecimal.ZERO,
                totalPrice = arguments.totalPrice ?: BigDecimal.ZERO,
                paymentMethodReference = arguments.paymentMethod ?: 0,
                foodTrackerUrl = arguments.foodTrackerUrl.orEmpty(),
                foodTrackerSharableUrl = arguments.shareFoodTrackerUrl.orEmpty(),
                orderMode = orderMode,
                tippingStatus = OrderDetailsTippingStatus(BigDecimal.ZERO, false),
                tipDistributionPolicy = restaurant?.tipDistributionPolicy ?: TipDistributionPolicy.DIRECTLY_TO_COURIER,
                referral = arguments.referral,
                date = serverTimeRepository.getServerTime(country).time
            )
            // Posted after keepRestaurant, so the redraw sees the restaurant and plastic bag.
            orderDetails.mutable().postValue(details)
            isTippingAvailable.mutable().postValue(
                getTippingAvailability.execute(GetTippingAvailability.Parameters.RestaurantBased(restaurantId)).successValue()?.enabled ?: false
            )
            getSubTotal.execute(GetSubTotal.Params(details.products.map { it.totalPrice }, details.discount))
                .successValue()?.let { subtotal.mutable().postValue(it) }
            isLoading.mutable().postValue(false)
            // Success-page tracking runs once the order has been posted.
            trackingManager.trackSuccessPage(analyticsTitleManager.showSuccess, restaurantId)
            // The receipt screen builds the order from the basket, emptied once this screen is left.
            keepAsCurrentOrder(details, null, Order.PaymentStatus.NoOnlinePaymentRequired(details.paymentMethodReference, false), arguments.referral)
            // Recorded only after the order was kept as current, so onCleared empties the basket
            // only if the placed order got this far.
            placedOrderRestaurantId = restaurantId
            // Clears checkout's record for this restaurant last, after the order was shown and
            // kept.
            clearCompletedOrderData.execute(ClearCompletedOrderData.Parameters(restaurantId))
        }
    }

    /**
     * A null response clears both fields instead of keeping an earlier restaurant.
     */
    private fun keepRestaurant(menuResponse: MenuResponse?) {
        restaurant = menuResponse?.restaurant
        plasticBag = menuResponse?.menu?.plasticBag
    }

    /**
     * Set only by loadPlacedOrder, so viewing a history order never empties a basket.
     */
    private var placedOrderRestaurantId: String? = null

    override fun onCleared() {
        // The basket stays while this view model lives, across recreation of the activity, and is
        // emptied only when the view model is cleared.
        placedOrderRestaurantId?.let { basketRepository.clearBasket(it) }
        super.onCleared()
    }

    /**
     * The order shown becomes the current order, which the receipt screen reads.
     */
    private suspend fun keepAsCurrentOrder(
        details: OrderDetails,
        orderId: String?,
        payment: Order.PaymentStatus?,
        referral: OrderDetailsReferralScreen
    ) = setCurrentOrder.execute(SetCurrentOrder.Parameters(Order(
        orderId, details.orderNumber, details.orderInformation.orEmpty(), details.foodTrackerUrl,
        details.foodTrackerSharableUrl, clientIdsRepository.clientId.orEmpty(), "", details.restaurantId, payment,
        details.deliveryAddress, referral
    )))

    /**
     * Works from the order already shown and does nothing before one is loaded.
     */
    fun reorder() {
        val details = orderDetails.value ?: return
        // Tracked on every tap, even when a later check fails.
        trackingManager.trackHasClickedReorder(analyticsTitleManager.hasClickedReorder)
        launch {
            // Posted from the coroutine; the activity passes Success to the subclass and shows a
            // dialog or a toast for the other outcomes.
            reorder.mutable().postValue(checkReorder(details))
        }
    }

    /**
     * The customer agreed to the age restriction: the reorder waiting for it goes ahead.
     */
    fun onAgeConsentGiven() {
        // Only the reorder that asked for consent goes ahead; when none is waiting, nothing is
        // emitted. setValue is used because the dialog button calls this on the main thread.
        pendingReorder?.let { reorder.mutable().value = ReorderUiModel.Success(it) }
        // Cleared so that a second confirmation cannot place the same reorder twice.
        pendingReorder = null
    }

    /**
     * The checks run in order and stop at the first failure: menu lookup, restaurant open,
     * products available, customer location, then age restriction.
     */
    private suspend fun checkReorder(details: OrderDetails): ReorderUiModel {
        // The menu is fetched again here instead of using the restaurant field, and a failed
        // lookup ends as an unknown error.
        val menuResponse = getMenuAndRestaurant.execute(MenuParameters(details.restaurantId, language)).successValue()
            ?: return ReorderUiModel.UnknownError()
        val restaurant = menuResponse.restaurant
        // Whether the restaurant is closed is judged at server time for the order's own mode.
        if (restaurant.isClosed(serverTimeRepository.getServerTime(country), details.orderMode)) {
            return ReorderUiModel.RestaurantClosed()
        }
        val menu = menuResponse.menu
        // A product counts as available when the menu knows its id either as a size or as a
        // product. One missing product fails the whole reorder.
        if (details.products.any { menu.getProductSize(it.productId) == null && menu.getProduct(it.productId) == null }) {
            return ReorderUiModel.NotAllProductsAvailable()
        }
        // A delivery order first uses the location the opener passed. Otherwise, or when none was
        // passed, findReorderLocation works one out from the country code, the user location
        // provider and the dine-in distance; finding none ends as an unknown error.
        val customerLocation = deliveryLocation?.takeIf { details.orderMode == OrderMode.DELIVERY } ?: findReorderLocation(details, country.isoCode, location, getDineInMaxDistance) { restaurant }
            ?: return ReorderUiModel.UnknownError()
        // Products go as the mapper's text: product 7 with additions 3 and 5, followed by product
        // 9, gives "7:3+5,9". The postcode falls back to an empty string.
        val reorderData = ReorderData(
            restaurantId = details.restaurantId,
            customerLocation = customerLocation,
            postcode = customerLocation.postcode.orEmpty(),
            orderMode = details.orderMode,
            products = orderDetailsProductMapper.map(details.products)
        )

        // Age checks run only when the feature answers true; a failed or false answer skips them.
        val ageRestriction = if (isAgeVerificationEnabled.execute().successValue() == true) {
            // Among the order's restricted products, the one with the highest age sets the dialog;
            // an empty or failed list means no restriction.
            getOrderAgeRestrictions.execute(GetAgeRestrictionsForOrder.Parameters(details.orderId))
                .successValue()?.maxByOrNull { it.age }
        } else {
            null
        }
        return if (ageRestriction != null) {
            // Waits here for onAgeConsentGiven; a later restricted attempt replaces it.
            pendingReorder = reorderData
            ReorderUiModel.ConsentRequired(
                consentRequiredUiMapper.map(
                    AgeVerificationDetailsUiModel(details.restaurantId, ageRestriction.productId),
                    ageRestriction.age
                )
            )
        } else {
            ReorderUiModel.Success(reorderData)
        }
    }
}
