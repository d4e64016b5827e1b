/*
 * Backs the basket screen by holding the current Cart, loading the restaurant's menu and menu
 * rules once in init, and rebuilding display state whenever updateBasket runs. That state is a
 * flat list of BasketListItem rows plus orderable, total price and unavailable-item LiveData.
 * Edits such as increment, decrement, remark, delete, undo and order-mode switch run inside
 * launchWithLock on one shared mutex, swap in a new Cart and then call updateBasket. init must set
 * basket before any edit runs. Order mode and order flow are read synchronously from use cases
 * through runBlocking, and analytics events go through trackingManager after changes.
 */
package com.telvinor.android.activity.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.asCurrencyString
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.CartProductsConverter
import com.telvinor.android.core.cart.CartTools
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.deprecateddata.ActiveDiscount
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.getTimeString
import com.telvinor.android.optimizely.usecase.GetHandlingTimeRestrictedDineInProductsEnabled
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.IsProductAgeRestricted
import com.telvinor.android.usecase.SetBasket
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.util.Result
import com.telvinor.android.util.launchWithLock
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * ConfigRepository and the dispatcher provider are only handed on to BaseViewModel; every other
 * dependency is kept as a private field.
 */
class BasketViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val menuRepository: MenuRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val setOrderMode: SetOrderMode,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val getServerTime: GetServerTime,
    private val getMenuRules: GetMenuRules,
    private val getRestrictedItemHandlingEnabled: GetHandlingTimeRestrictedDineInProductsEnabled,
    private val setBasket: SetBasket,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    private val isProductAgeRestricted: IsProductAgeRestricted,
) : BaseViewModel(configRepository, dispatchers) {

    // this basket represents the current basket, not the one when the user opened this page
    lateinit var basket: Cart

    /** False for a view model made anew after the process was killed, before init runs. */
    val isInitialised: Boolean
        get() = ::basket.isInitialized

    /**
     * Set from the menu response in init and left null when there is no success body, in which
     * case updateBasket stops before building the product rows.
     */
    private var menu: Menu? = null
    /**
     * Read by convertToBasketListItems for age limits; null, for example after a failed rules
     * request, gives no age label.
     */
    private var menuRules: MenuRulesDomainModel? = null
    /**
     * Filled together with menu; a null restaurant stops updateBasket early and skips add and
     * remove tracking.
     */
    private var restaurant: Restaurant? = null

    /**
     * Replaced as a whole on each updateBasket pass; an empty basket posts an empty list.
     */
    val basketListItems: LiveData<List<BasketListItem>> = MutableLiveData()

    /**
     * Posted from getTotalBasketPrice, which clamps the value so it is zero or more.
     */
    val totalPrice: LiveData<BigDecimal> = MutableLiveData()
    /**
     * True only when the minimum order value is met, not every product is excluded from the
     * minimum, and no product is unavailable at the chosen time.
     */
    val orderable: LiveData<Boolean> = MutableLiveData()
    /**
     * Receives the request error from the menu load in init.
     */
    val error: LiveData<RequestError> = MutableLiveData()
    /**
     * Posted by getListOfUnavailableProducts, and set to an empty list when the feature toggle is
     * off.
     */
    val unavailableItems: LiveData<List<UnavailableItemUiModel>> = MutableLiveData()

    /**
     * Resolved once on first access and then cached; the cast needs the use case to return
     * Result.Success.
     */
    val orderFlow: OrderFlow by lazy {
        runBlocking {
            (getOrderFlow.execute() as Result.Success).value
        }
    }

    /**
     * Passed to every launchWithLock call here, so init and all basket edits share one lock around
     * their updateBasket runs.
     */
    private val mutex = Mutex()

    /**
     * Not cached: each read blocks the caller on GetOrderMode, so a switch made through
     * setOrderMode shows up on the next read. updateBasket reads it many times per pass.
     */
    val orderMode: OrderMode
        get() = runBlocking { (getOrderMode.execute() as Result.Success).value }

    /**
     * Stores the basket at once so isInitialised is true, then renders twice under the lock: once
     * with whatever menu and restaurant are already held, and again after they load. The page
     * event is sent right away, without waiting for the load.
     */
    fun init(basket: Cart, restaurantId: String) {
        this.basket = basket
        launchWithLock(mutex) {
            // On a fresh view model menu is still null here, so this pass posts at most the empty
            // list.
            updateBasket()
            // tryWithoutRequest is true; the success body and the request error are then checked
            // separately.
            val menuResponse = menuRepository.get(
                MenuParameters(
                    restaurantId = restaurantId,
                    language = language
                ), tryWithoutRequest = true
            )
            menuResponse.successBody?.let {
                menu = it.menu
                restaurant = it.restaurant
            }
            menuResponse.requestError?.let { error.mutable().postValue(it) }

            // successValue gives null on failure, which leaves menuRules null and turns age labels
            // off.
            menuRules = getMenuRules.execute(GetMenuRules.Parameters(restaurantId)).successValue()
            // This pass has menu and restaurant and builds the full list.
            updateBasket()
        }

        trackingManager.run {
            // deliveryType is taken from the order mode as read at this moment.
            trackBasketPage(
                analyticsEventTitle = analyticsTitleManager.showBasket,
                restaurantId = restaurantId,
                deliveryType = deliveryTypeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
            )
        }
    }

    /**
     * Builds rows in display order: pickup or dine-in warning, products, subtotal, plastic bag,
     * transaction cost, delivery cost, grouped discounts, voucher, Takeaway Pay, total, XFM notes,
     * minimum-order message and unavailable-item warnings. It then posts orderable, the rows and
     * the total. Callers run it inside launchWithLock.
     */
    internal suspend fun updateBasket() {
        // An empty basket shows no rows; orderable and totalPrice keep the last values they had.
        if (basket.productList.isEmpty()) {
            basketListItems.mutable().postValue(emptyList())
            return
        }

        val restaurant = restaurant
        val location = selectedLocationRepository.getSelectedLocation()

        val listItems = mutableListOf<BasketListItem>()
        // The warning appears only for pickup or dine-in at a restaurant that also delivers, and
        // only while its delivery side is open or taking preorders.
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
            if (restaurant?.orderMode == OrderMode.DELIVERY_AND_PICKUP) {
                val status = restaurant.deliveryOpeningStatus
                status?.let {
                    when (it) {
                        OpeningStatus.OPEN,
                        OpeningStatus.PREORDER,
                        -> {
                            addPickupWarning(listItems)
                        }
                        else -> {}
                    }
                }
            }
        }

        val menu = menu
        // Without menu, restaurant or location, the warning rows gathered so far are dropped and
        // nothing is posted, so the previous list stays on screen.
        if (menu == null || restaurant == null || location == null) {
            return
        }

        // Stores the basket against this restaurant before the prices below are worked out.
        setBasket.execute(
            SetBasket.Param(
                basket = basket,
                restaurantId = restaurant.id
            )
        )

        // Also posts unavailableItems as a side effect.
        val unavailableProducts = getListOfUnavailableProducts()

        val basketProducts = basket.productList
        listItems.addAll(convertToBasketListItems(basketProducts))

        listItems.add(BasketListItem.Space())

        val serverTime = serverTimeRepository.getServerTime(country)

        // rawProductsTotal, computed with the flag false, is the subtotal row; productTotal below
        // uses true and then takes off the discounts.
        val rawProductsTotal = CartTools.calculateCartTotal(basket, orderMode, false)
        // Filled by calculateAllDiscounts and grouped further down into discount rows.
        val discounts = ArrayList<ActiveDiscount>()
        val totalDiscount = CartTools.calculateAllDiscounts(
            basket,
            menu.getDiscounts(serverTime),
            discounts,
            orderMode,
            menu.plasticBag,
            true
        )
        // Example: products 20.00 and discounts 25.00 give -5.00 here; the clamp below turns that
        // into 0 for the minimum order check.
        val productTotal = CartTools.calculateCartTotal(basket, orderMode, true).subtract(totalDiscount)

        // product total after discounts, used for the minimum order value check
        val productTotalMax0 = productTotal.max(BigDecimal.ZERO)

        // Bag cost depends on item count, order mode, the menu's bag and the raw subtotal.
        val plasticBagCosts = CartTools.calculatePlasticBagCosts(
            basket.size,
            orderMode,
            menu.plasticBag,
            rawProductsTotal,
        )

        val deliveryDetails = restaurant.getDeliveryDetails(location)
        val deliveryCosts = deliveryDetails?.deliveryCostRanges
        // Bracket chosen from subtotal minus discounts; null outside delivery.
        val appliedDelivery = getDeliveryCostRange(deliveryCosts, rawProductsTotal, totalDiscount)

        // delivery costs only apply to delivery orders
        var deliveryPrice: BigDecimal? = null
        if (orderMode == OrderMode.DELIVERY) {
            // A delivery order with no matching bracket still gets a delivery row at 0.
            deliveryPrice = appliedDelivery?.deliveryCost ?: BigDecimal.ZERO
        }

        // For pickup and dine-in appliedDelivery is null, so the message is null too.
        val deliveryMessage = getDeliveryCostMessage(appliedDelivery)

        val voucher = basket.voucher

        // The voucher base is raw total plus delivery plus bag minus discounts; for example 30 +
        // 2.50 + 0.10 - 5 gives 27.60. A null result from CartTools counts as no voucher discount.
        val discountVoucherAmount = if (voucher != null) {
            val priceForVoucher = rawProductsTotal.add(deliveryPrice ?: BigDecimal.ZERO).add(plasticBagCosts)
                .subtract(totalDiscount)
            CartTools.calculateVoucherDiscountAmount(voucher, basket, priceForVoucher, orderMode) ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }

        // Price before Takeaway Pay and transaction costs; for example 30 + 0.10 + 2.50 - 5 - 3
        // gives 24.60.
        val price = rawProductsTotal.add(plasticBagCosts).add(deliveryPrice ?: BigDecimal.ZERO)
            .subtract(totalDiscount)
            .subtract(discountVoucherAmount)

        // Takeaway Pay only counts when the basket carries an allowance, and it is worked out
        // against price.
        val amountTakeawayPay =
            basket.takeawayPayAllowance?.let {
                CartTools.calculateTakeawayPayDiscountAmount(it, price)
            } ?: BigDecimal.ZERO

        // Transaction costs are based on price, the amount before Takeaway Pay is taken off.
        val transactionCosts = getTransactionCost(amountTakeawayPay, price)

        // The Total row and the posted totalPrice come from CartTools.calculateOrderTotal, not
        // from the sums above.
        val totalPrice = getTotalBasketPrice(basket)

        // now add the actual items to the view
        listItems.add(BasketListItem.Info.Subtotal(rawProductsTotal))

        // The row needs both a non-zero bag cost and a bag name.
        if (plasticBagCosts != BigDecimal.ZERO && menu.plasticBag?.name != null) {
            listItems.add(
                BasketListItem.Info.PlasticBag(
                    amount = plasticBagCosts,
                    name = menu.plasticBag?.name!!
                )
            )
        }

        // Null means no cost applies: Takeaway Pay matches the price, or there is no payment
        // method or no restaurant method list.
        if (transactionCosts != null && transactionCosts > BigDecimal.ZERO) {
            // 0 is passed when no payment method is chosen.
            val method = basket.paymentMethodId ?: 0
            listItems.add(
                BasketListItem.Info.TransactionCost(
                    amount = transactionCosts,
                    methodId = method,
                    country = country
                )
            )
        }

        // Non-null only for delivery orders, so the delivery row appears only then.
        if (deliveryPrice != null) {
            listItems.add(
                BasketListItem.Info.DeliveryCost(
                    price = deliveryPrice,
                    message = deliveryMessage
                )
            )
        }

        // group by discount
        discounts.groupBy { it.discount }.let {
            // Entries with an equal discount are merged into one row. For example, two entries of
            // 1.50 become one row of 3.00 whose name is prefixed with "2× ".
            listItems.addAll(
                it.map { entry ->
                    val list = entry.value
                    val sum = list.fold(BigDecimal.ZERO) { acc, cur -> acc + cur.discountPrice }
                    val first = list.first()
                    val name = if (list.size == 1) {
                        first.discount.name
                    } else {
                        "${list.size}× ${first.discount.name}"
                    }
                    BasketListItem.Info.Discount(
                        amount = sum,
                        name = name
                    )
                }
            )
        }

        // The voucher row is hidden when the voucher gave no discount.
        if (voucher != null && discountVoucherAmount > BigDecimal.ZERO) {
            listItems.add(
                BasketListItem.Info.Voucher(
                    amount = discountVoucherAmount,
                    name = voucher.name
                )
            )
        }

        if (amountTakeawayPay > BigDecimal.ZERO) {
            listItems.add(
                BasketListItem.Info.TakeawayPay(
                    amount = amountTakeawayPay
                )
            )
        }

        listItems.add(BasketListItem.Info.Total(totalPrice))
        listItems.add(BasketListItem.Space())

        // Shown when any product or any of its choices is excluded from the minimum.
        if (shouldShowXfmMessage()) {
            listItems.add(BasketListItem.XfmMessage())
        }

        // count products without XFM and compare to minimum order value
        val allProductsExcludedFromMinimum = basket.productList.all { product -> product.isProductExcludeFromMinimum }

        // A basket made up only of excluded products can't be ordered. Otherwise the minimum
        // applies only to delivery, and pickup and dine-in use 0. Example: a minimum of 15 against
        // 12 makes the basket not orderable and adds a message with 3 to go.
        val orderable: Boolean = if (allProductsExcludedFromMinimum) {
            listItems.add(BasketListItem.XfmOnlyMessage())
            false
        } else {
            val deliveryDetails = restaurant.getDeliveryDetails(location)
            val mov = deliveryDetails?.minimumOrderCost
                ?.takeIf { orderMode == OrderMode.DELIVERY }
                ?: BigDecimal.ZERO
            val orderable = productTotalMax0 >= mov
            if (!orderable) {
                // Minimum Order Value Message
                val item = BasketListItem.MovMessage(
                    restaurant = restaurant.name,
                    toOrderable = (mov - productTotalMax0),
                    mov = mov
                )
                listItems.add(item)
            }
            orderable
        }

        listItems.add(BasketListItem.Space())

        // Unavailable-item warnings are placed after the totals and the order messages.
        handleProductAvailability(listItems, unavailableProducts)

        // Any unavailable product blocks ordering even when the minimum is met.
        this.orderable.mutable().postValue(orderable && unavailableProducts.isEmpty())
        basketListItems.mutable().postValue(listItems)
        this.totalPrice.mutable().postValue(totalPrice)
    }

    /**
     * Adds one warning row per product, then a singular or plural message and a space; adds
     * nothing for an empty list.
     */
    private fun handleProductAvailability(listItems: MutableList<BasketListItem>, unavailableProducts: List<UnavailableItemUiModel>) {
        if (unavailableProducts.isNotEmpty()) {
            listItems.addAll(unavailableProducts.map { BasketListItem.UnavailableItemWarning(it) })
            listItems.add(BasketListItem.Message(getMessageForUnavailableProducts(unavailableProducts.size > 1)))
            listItems.add(BasketListItem.Space())
        }
    }

    /**
     * Picks the plural text key when more than one product is unavailable.
     */
    private fun getMessageForUnavailableProducts(isPlural: Boolean) = if (isPlural) {
        TextProvider.get(
            "basket",
            "basket",
            "dine_in_remove_items"
        )
    } else {
        TextProvider.get(
            "basket",
            "basket",
            "dine_in_remove_item"
        )
    }

    /**
     * Returns the products that can't be ordered at the chosen time and posts the same list to
     * unavailableItems. With no restaurant it returns an empty list without posting, and it throws
     * when the lookup returns an error.
     */
    private suspend fun getListOfUnavailableProducts(): ArrayList<UnavailableItemUiModel> {
        val isFeatureEnabled = getRestrictedItemHandlingEnabled.execute().successValue()
        val unavailableItemViewModels = arrayListOf<UnavailableItemUiModel>()
        // A null toggle value from a failed read is treated as disabled.
        if (isFeatureEnabled != true) {
            unavailableItems.mutable().postValue(emptyList())
            return unavailableItemViewModels
        }

        val restaurant = restaurant ?: return unavailableItemViewModels

        val orderTimeResult = getSelectedOrderTime.execute(GetSelectedOrderTime.Params(restaurant.id))
        var orderTimeString = orderTimeResult.successValue()
        // ASAP orders are checked against the current server time
        if (orderTimeString == "ASAP") {
            // Replaces the ASAP marker with the current server time as text, so the lookup gets a
            // clock time.
            val serverTime = (getServerTime.execute() as Result.Success).value
            orderTimeString = serverTime.getTimeString()
        }

        val orderTime = GetUnavailableProductsForBasket.Parameters(
            time = orderTimeString,
            restaurantId = restaurant.id,
            orderMode = orderMode
        )

        val unavailableProductsResult = getUnavailableProductsForBasket.execute(orderTime)

        if (unavailableProductsResult is Result.Error) {
            throw IllegalStateException("getUnavailableProductsForBasket error occurred")
        }

        // A null success value leaves the list empty.
        val unavailableProducts = unavailableProductsResult.successValue()?.map {
            mapToUiModel(it)
        }

        unavailableProducts?.run {
            if (isNotEmpty()) {
                unavailableItemViewModels.addAll(this)
            }
        }
        unavailableItems.mutable().postValue(unavailableItemViewModels)

        return unavailableItemViewModels
    }

    /**
     * Pairs the product name and time period with the filled-in message for the UI.
     */
    private fun mapToUiModel(item: GetUnavailableProductsForBasket.UnavailableProductTime): UnavailableItemUiModel {
        val message = getProductsNotAvailableMessage(item)
        return UnavailableItemUiModel(item.productName, item.timePeriod, message)
    }

    /**
     * Fills the product_time_error text by replacing the $product and $times placeholders.
     */
    private fun getProductsNotAvailableMessage(product: GetUnavailableProductsForBasket.UnavailableProductTime): String {
        val (productName, timePeriod) = product
        return TextProvider.get(
            "checkout",
            "delivery",
            "product_time_error"
        )
            .replace("\$product", productName)
            .replace("\$times", timePeriod.toString())
    }

    /**
     * Zero when the country or menu is missing; otherwise the order total clamped so it is never
     * below zero.
     */
    private fun getTotalBasketPrice(basket: Cart): BigDecimal {
        var totalPrice = BigDecimal.ZERO
        val localCountry = configRepository.getCountry()
        val menu = menu
        if (localCountry != null && menu != null) {
            val serverTime = serverTimeRepository.getServerTime(localCountry)
            totalPrice = CartTools.calculateOrderTotal(
                restaurant,
                selectedLocationRepository.getSelectedLocation(),
                basket,
                orderMode,
                menu.getDiscounts(serverTime),
                menu.plasticBag,
                true,
                basket.paymentMethodId ?: 0
            ).max(BigDecimal.ZERO)
        }
        return totalPrice
    }

    /**
     * Any mode other than PICKUP gives the dine-in warning, and pickup in the dine-in flow gives
     * the plain pickup warning. Otherwise the switch-to-delivery variant is used when the
     * restaurant offers both modes and the chosen location has a delivery area id.
     */
    private fun addPickupWarning(listItems: MutableList<BasketListItem>) {
        if (orderMode != OrderMode.PICKUP) {
            listItems.add(BasketListItem.Warning.DineIn)
        } else if (orderFlow == OrderFlow.DINE_IN) {
            listItems.add(BasketListItem.Warning.Pickup)
        } else {
            val isRestaurantWithBothOrderModes = restaurant?.orderMode == OrderMode.DELIVERY_AND_PICKUP
            val hasDeliveryAreaId = selectedLocationRepository.getSelectedLocation()?.let { location ->
                restaurant?.getDeliveryDetails(location)?.deliveryAreaId
            } != null
            if (isRestaurantWithBothOrderModes && hasDeliveryAreaId) {
                listItems.add(BasketListItem.Warning.PickupWithDeliverySwitch)
            } else {
                listItems.add(BasketListItem.Warning.Pickup)
            }
        }
    }

    // calculate the appliedDelivery
    private fun getDeliveryCostRange(
        deliveryCostRanges: List<DeliveryCostRange>?,
        rawProductsTotal: BigDecimal,
        totalDiscount: BigDecimal
    ) = if (orderMode == OrderMode.DELIVERY) {
        // The bracket is chosen by subtotal after discounts, for example 30 - 5 = 25.
        CartTools.calculateDeliveryCost(
            deliveryCostRanges,
            (rawProductsTotal - totalDiscount)
        )
    } else {
        null
    }

    /**
     * When both bounds are non-zero the delivery_between text is filled with $min and $max. A zero
     * lower bound with a non-zero upper bound gives delivery_until. Every other case, including a
     * zero upper bound, gives null. The text is lowercased with the device locale.
     */
    private fun getDeliveryCostMessage(appliedDelivery: DeliveryCostRange?): String? {
        val deliveryPriceFrom = appliedDelivery?.minimumOrderValue
        val deliveryPriceUntil = appliedDelivery?.maximumOrderValue

        var deliveryCostMessage: String? = null
        if (deliveryPriceFrom != null && deliveryPriceUntil != null) {
            if (deliveryPriceFrom.compareTo(BigDecimal.ZERO) != 0 && deliveryPriceUntil.compareTo(BigDecimal.ZERO) != 0) {
                // prices are different from zero, format
                val costsFrom = deliveryPriceFrom.asCurrencyString(country, language)
                val costsUntil = deliveryPriceUntil.asCurrencyString(country, language)
                deliveryCostMessage = TextProvider.get(
                    "basket",
                    "basket",
                    "delivery_between"
                )
                    .replace("\$min", costsFrom)
                    .replace("\$max", costsUntil)
                    .lowercase(Locale.getDefault())
            } else if (deliveryPriceFrom.compareTo(BigDecimal.ZERO) == 0 && deliveryPriceUntil.compareTo(BigDecimal.ZERO) != 0) {
                // From Price is zero, do not show text
                // Until Price is not zero, show
                val costs = deliveryPriceUntil.asCurrencyString(country, language)
                deliveryCostMessage = TextProvider.get(
                    "basket",
                    "basket",
                    "delivery_until"
                )
                    .replace("\$costs", costs)
                    .lowercase(Locale.getDefault())
            }
        }

        return deliveryCostMessage
    }

    /**
     * Returns null when Takeaway Pay equals the order price, or when the basket has no payment
     * method or the restaurant has no method list.
     */
    private fun getTransactionCost(takeawayPayDiscount: BigDecimal, orderPrice: BigDecimal): BigDecimal? {
        // no transaction cost when Takeaway Pay covers the full order price
        if (takeawayPayDiscount == orderPrice) {
            return null
        }
        val paymentMethodId = basket.paymentMethodId
        val paymentMethods = restaurant?.paymentMethods
        return if (paymentMethodId != null && paymentMethods != null) {
            CartTools.calculateTransactionCosts(
                CartProductsConverter.convertPaymentMethods(paymentMethods),
                paymentMethodId,
                orderPrice
            )
        } else {
            null
        }
    }

    /**
     * True if any product, or any of its choices, is excluded from the minimum.
     */
    private fun shouldShowXfmMessage() = basket.productList.any {
        it.isProductExcludeFromMinimum || it.isChoicesExcludeFromMinimum
    }

    /**
     * Collapses identical lines, meaning the same productAndChoicesIds, into one row with a count;
     * three equal items become one row with quantity 3. The size name is shown only when the size
     * group has more than one size.
     */
    private fun convertToBasketListItems(basketProducts: ArrayList<Product>): List<BasketListItem> =
        if (basketProducts.size > 0) {
            basketProducts
                .distinctBy { it.productAndChoicesIds }
                .map { product ->
                    val quantity = basket.productList.count {
                        it.productAndChoicesIds == product.productAndChoicesIds
                    }
                    val sizeName = menu
                        ?.getProductGroupBySizeId(product.selectedSize.sizeid)
                        ?.takeIf { (it.productSizes?.size ?: 0) > 1 }
                        ?.let { product.selectedSize.name }

                    val choiceIds = product.selectedChoices.map { choice -> choice.choiceID }

                    // Age limits come from rules on the chosen size plus rules on each selected
                    // choice; the highest age becomes a label such as "18+".
                    val ageRestrictions = (
                        menuRules
                            ?.productRules
                            ?.get(product.selectedSize.sizeid)
                            ?.filterIsInstance<ProductAgeRestrictionDomainModel>()
                            .orEmpty() +
                            menuRules
                                ?.additionRules
                                ?.filterKeys { choiceIds.contains(it) }
                                ?.flatMap { it.value }
                                ?.filterIsInstance<ProductAgeRestrictionDomainModel>()
                                .orEmpty()
                        )

                    val maxAgeRestriction = ageRestrictions.maxOfOrNull { it.age }

                    // Product notes default to on when no restaurant is loaded.
                    val productNotesEnabled = restaurant?.isProductNoteEnabled ?: true
                    val showTimeRestricted = !product.availabilityTimes.isNullOrEmpty()
                    BasketListItem.Product(
                        product = product,
                        sizeName = sizeName,
                        quantity = quantity,
                        productNotesEnabled = productNotesEnabled,
                        showTimeRestricted = showTimeRestricted,
                        maxAgeRestriction = maxAgeRestriction?.let { age -> "$age+" },
                        orderMode = orderMode
                    )
                }
                .toMutableList()
        } else {
            ArrayList()
        }

    /**
     * Reads the minimum flag before the change, then inserts a copy of the product at its position
     * so it joins the same row. The reached-MOV event fires only on a move from not reached to
     * reached.
     */
    fun incrementProductQuantity(product: Product) {
        val isMoreThanMinimumOrderValueBefore = basket.isMinimumOrderValueReached
        launchWithLock(mutex) {
            val index = basket.productList.indexOf(product)
            if (index < 0 || index > basket.productList.size) {
                return@launchWithLock
            }

            val basketCopy = basket.copy().apply {
                // insert a copy of the product at its position
                productList.add(
                    index,
                    product.copy()
                )
            }
            basket = basketCopy
            updateBasket()
            // Tracked with the updated basket so the total and count include the new item.
            trackAddToCartEvent(product, 1, basket)

            // if minimum order value is now true, but before it was false....
            if (isMinimumOrderValueReached() && !isMoreThanMinimumOrderValueBefore) {
                trackReachedMOVEvent()
            }
        }
    }

    /**
     * Removes one item only when more than one identical item exists, so the last one stays;
     * removing a whole line goes through deleteProduct.
     */
    fun decrementProductQuantity(product: Product) {
        launchWithLock(mutex) {
            val count = basket.productList.count {
                it.productAndChoicesIds == product.productAndChoicesIds
            }
            if (count > 1) {
                val basketCopy = basket.copy().apply {
                    productList.remove(product)
                }
                this@BasketViewModel.basket = basketCopy
                updateBasket()
                trackRemoveFromCartEvent(product, 1, basket)
            }
        }
    }

    /**
     * Every item with the given productAndChoicesIds gets the new remark. The event is sent before
     * the change, so it can tell add from edit by the old remark.
     */
    fun setRemark(productId: String, newRemark: String?) {
        launchWithLock(mutex) {
            val basketCopy = basket.copy()
            basketCopy.productList
                .filter { it.productAndChoicesIds == productId }
                .forEach {
                    trackProductRemarksEvent(it)
                    it.remark = newRemark
                }
            basket = basketCopy
            updateBasket()
        }
    }

    /**
     * Counts and finds the line at call time, outside the lock, so the Undoable records where and
     * how many items to put back. The removal itself runs later in the coroutine, and the Undoable
     * is returned at once.
     */
    fun deleteProduct(product: Product): Undoable {
        val quantity = basket.productList.count {
            it.productAndChoicesIds == product.productAndChoicesIds
        }
        val index = basket.productList.indexOfFirst {
            it.productAndChoicesIds == product.productAndChoicesIds
        }
        val undoable = Undoable(product, index, quantity)
        launchWithLock(mutex) {
            val basketCopy = basket.copy()
            basketCopy.productList.removeAll { it.productAndChoicesIds == product.productAndChoicesIds }
            basket = basketCopy
            updateBasket()
            trackRemoveFromCartEvent(product, quantity, basketCopy)
        }
        return undoable
    }

    /**
     * Puts quantity items back at the saved index. coerceIn keeps the index inside a list that has
     * shrunk since: index 5 in a list of 3 inserts at 3.
     */
    fun undo(undoable: Undoable) {
        launchWithLock(mutex) {
            val (product, index, quantity) = undoable
            val basketCopy = basket.copy()
            for (i in 0 until quantity) {
                // prevent IndexOutOfBoundsException
                val boundedIndex = index.coerceIn(0, basketCopy.productList.size)
                basketCopy.productList.add(
                    boundedIndex,
                    product
                )
            }
            // No event is sent when the Undoable held zero items.
            if (quantity > 0) {
                trackAddToCartEvent(product, quantity, basketCopy)
            }
            basket = basketCopy
            updateBasket()
        }
    }

    /**
     * Like the minimum check in updateBasket, but without taking off discounts. It stores the
     * result on basket.isMinimumOrderValueReached, which incrementProductQuantity reads before its
     * next change. No location counts as not reached.
     */
    private fun isMinimumOrderValueReached(): Boolean {
        val location = selectedLocationRepository.getSelectedLocation() ?: return false
        val productTotal = CartTools.calculateCartTotal(basket, orderMode, true)
            .max(BigDecimal.ZERO)
        val restaurantMov = restaurant?.let { restaurant ->
            val deliveryDetails = restaurant.getDeliveryDetails(location)
            deliveryDetails?.minimumOrderCost?.takeIf { orderMode == OrderMode.DELIVERY } ?: BigDecimal.ZERO
        } ?: BigDecimal.ZERO
        if (productTotal >= restaurantMov) {
            basket.isMinimumOrderValueReached = true
            return true
        }
        basket.isMinimumOrderValueReached = false
        return false
    }

    /**
     * Products whose size is only for pickup or dine-in go into the replaced list. Others whose
     * price with choices differs between delivery and the current mode go into the price-change
     * list. The switch to delivery happens at once only when both lists are empty; otherwise the
     * caller gets the lists to show.
     */
    fun requestSwitchToDelivery(): PickupWarningMessage {
        val products = basket.productList
            .distinctBy { it.productAndChoicesIds }

        val productsReplaced = products.mapNotNull { product ->
            if (product.selectedSize.orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
                ProductAvailabilityChange(productName = product.name)
            } else {
                null
            }
        }

        val productsWithPriceOnly = products.mapNotNull { product ->
            val newPrice = product.selectedChoices.fold(product.getPrice(OrderMode.DELIVERY)) { value, choice ->
                value + choice.getPrice(OrderMode.DELIVERY)
            }
            val oldPrice = product.selectedChoices.fold(product.getPrice(orderMode)) { value, choice ->
                value + choice.getPrice(orderMode)
            }
            if (newPrice != oldPrice && !product.selectedSize.orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
                ProductPriceChange(
                    productName = product.name,
                    oldPrice = oldPrice,
                    newPrice = newPrice
                )
            } else {
                null
            }
        }
        if (productsReplaced.isNotEmpty()) {
            trackHasPickupOnlyItemsOnSwitch()
        }
        if (productsWithPriceOnly.isEmpty() && productsReplaced.isEmpty()) {
            setOrderMode(OrderMode.DELIVERY, basket)
        }
        return PickupWarningMessage(productsWithPriceOnly, productsReplaced)
    }

    /**
     * DELIVERY_AND_PICKUP is rejected before anything is launched. Without a restored basket,
     * items whose size the new mode does not support are dropped and each is tracked as a removal;
     * a restoredBasket is swapped in as given.
     */
    fun setOrderMode(orderMode: OrderMode, restoredBasket: Cart? = null) {
        if (orderMode == OrderMode.DELIVERY_AND_PICKUP) {
            throw IllegalStateException("DELIVERY_AND_PICKUP not allowed")
        }
        launchWithLock(mutex) {
            setOrderMode.execute(orderMode)
            trackOrderModeSwitchEvent()

            if (restoredBasket == null) {
                val removedProducts = basket.productList

                basket = basket.copy().apply {
                    productList.clear()
                    productList.addAll(removedProducts.filter { orderMode.supports(it.selectedSize.orderMode) })
                }
                removedProducts.filter { !orderMode.supports(it.selectedSize.orderMode) }
                    .forEach {
                        trackRemoveFromCartEvent(it, 1, basket)
                    }
            } else {
                basket = restoredBasket
            }
            updateBasket()
        }
    }

    /**
     * Builds the checkout button label: the text followed by the formatted price in brackets.
     */
    fun priceText(price: BigDecimal): String {
        val text = TextProvider.get("basket", "bottom", "checkout")
        return "$text (${price.asCurrencyString()})"
    }

    /**
     * Formats with the view model's country and language.
     */
    fun BigDecimal.asCurrencyString(): String = asCurrencyString(country, language)

    fun trackHasClosedBasket() {
        trackingManager.run {
            trackHasClosedBasket(
                analyticsEventTitle = analyticsTitleManager.hasClosedBasket,
                screenName = AnalyticsScreenName.CHECKOUT,
                deliveryType = deliveryTypeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2
            )
        }
    }

    /**
     * Skipped when no restaurant is loaded. Price is taken at PICKUP prices, and the age flag is
     * true only when both the toggle and the product rule say so.
     */
    private fun trackAddToCartEvent(product: Product, productQuantity: Int, basket: Cart) {
        restaurant?.id?.let { restaurantId ->
            launch {
                trackingManager.run {
                    trackAddToCart(
                        analyticsEventTitle = analyticsTitleManager.addToCart,
                        restaurantId = restaurantId,
                        productId = product.selectedSize.sizeid,
                        productName = product.selectedSize.name,
                        price = product.getPriceWithAdditions(OrderMode.PICKUP),
                        categoryName = product.categoryName,
                        quantity = productQuantity,
                        totalBasketPrice = getTotalBasketPrice(basket).asCurrencyString(),
                        productsCount = basket.size,
                        itemAgeRestricted = isAgeVerificationEnabled() &&
                            isProductAgeRestricted.execute(IsProductAgeRestricted.Parameters(restaurantId, product)).successValue() == true,
                    )
                }
            }
        }
    }

    /**
     * Runs on the caller's coroutine, and the total and count come from the basket passed in.
     */
    private fun trackRemoveFromCartEvent(product: Product, productQuantity: Int, basket: Cart) {
        val restaurantId = restaurant?.id ?: return
        trackingManager.run {
            trackRemoveFromCart(
                analyticsEventTitle = analyticsTitleManager.removeFromCart,
                restaurantId = restaurantId,
                productId = product.selectedSize.sizeid,
                productName = product.selectedSize.name,
                price = product.getPriceWithAdditions(OrderMode.PICKUP),
                categoryName = product.categoryName,
                quantity = productQuantity,
                totalBasketPrice = getTotalBasketPrice(basket).asCurrencyString(),
                productsCount = basket.size,
            )
        }
    }

    /**
     * Tells add from edit by whether the remark is still empty, which is why setRemark calls this
     * before it sets the new remark.
     */
    private fun trackProductRemarksEvent(product: Product) =
        trackingManager.run {
            val sizeId = product.selectedSize.sizeid
            val productName = product.selectedSize.name
            if (product.remark.isNullOrEmpty()) {
                trackAddProductRemarks(
                    analyticsEventTitle = analyticsTitleManager.addProductRemarks,
                    productId = sizeId,
                    productName = productName,
                )
            } else {
                trackEditProductRemarks(
                    analyticsEventTitle = analyticsTitleManager.editProductRemarks,
                    productId = sizeId,
                    productName = productName,
                )
            }
        }

    private fun trackReachedMOVEvent() {
        trackingManager.trackReachedMOV(
            analyticsEventTitle = analyticsTitleManager.reachMov,
        )
    }

    private fun trackClearCartEvent() {
        trackingManager.run {
            trackClearCart(
                analyticsEventTitle = analyticsTitleManager.clearCart,
            )
        }
    }

    private fun trackOrderModeSwitchEvent() {
        trackingManager.run {
            trackOrderModeSwitch(
                analyticsEventTitle = analyticsTitleManager.switchOrderMode,
                orderMode = deliveryTypeMapper.map(orderMode),
                analyticsScreenName = AnalyticsScreenName.BASKET
            )
        }
    }

    private fun trackHasPickupOnlyItemsOnSwitch() {
        trackingManager.run {
            trackHasPickupOnlyItems(
                analyticsEventTitle = analyticsTitleManager.hasPickupOnlyItems,
                screenName = AnalyticsScreenName.BASKET,
                deliveryType = deliveryTypeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2
            )
        }
    }

    /**
     * A null value from a failed read counts as disabled.
     */
    private suspend fun isAgeVerificationEnabled(): Boolean {
        return isAgeVerificationEnabled.execute().successValue() == true
    }

    fun trackScreenName(screenName: Int) = trackingManager.trackScreenName(screenName = screenName)
}
