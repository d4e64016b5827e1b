/*
 * Builds the order details for the current order, choosing the data source by the screen the user
 * came from. For notification or order-history entries, it fetches stored details by order id and
 * overlays the locally held order information, address and referral. For checkout, it rebuilds the
 * details from the restaurant, menu and basket. In that path the order mode is resolved first
 * because product prices, totals and discounts all depend on it, and the computed total then feeds
 * the delivery and transaction cost calculations. Missing prerequisites, such as the order,
 * country, payment id, location, restaurant or menu, end in a Result.Error rather than an
 * exception.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.cart.CartProductsConverter
import com.telvinor.android.core.cart.CartTools
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.deprecateddata.Choice
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Takes no parameters and holds no state beyond its injected repositories, so each result depends
 * only on what those repositories return when execute runs.
 */
class GetOrderDetails @Inject constructor(
    private val basketRepository: BasketRepository,
    private val clientIdRepository: ClientIdsRepository,
    private val configRepository: ConfigRepository,
    private val countryRepository: CountryRepository,
    private val currentOrdersRepository: CurrentOrdersRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository,
    private val dineInOrderRepository: DineInOrderRepository,
    private val menuRepository: MenuRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val restaurantRepository: RestaurantRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<OrderDetails>() {

    override suspend fun execute(): Result<OrderDetails> {
        val currentOrder = currentOrdersRepository.getOrder()
            ?: return Result.Error("Current order not found.")

        // The country is read before branching because both paths need it: the remote request for
        // stored details, and the server-time lookup and delivery-note lookup at checkout.
        val country = countryRepository.country
            ?: return Result.Error("Country not found.")

        when (currentOrder.referral) {
            OrderDetailsReferralScreen.NOTIFICATION,
            OrderDetailsReferralScreen.ORDER_HISTORY -> {
                // The stored-details path cannot work without an id, because the repository
                // request is keyed on it.
                if (currentOrder.orderId == null) {
                    return Result.Error("Order Id is required coming from Order History / Notification.")
                } else {
                    // The request pairs the order id with the current user, the client id and the
                    // country, and passes the cache policy unchanged.
                    val orderDetailsResult = orderDetailsRepository.get(
                        OrderDetailsRequestParameters(
                            orderId = currentOrder.orderId ?: "",
                            user = userRepository.getUser(),
                            clientId = clientIdRepository.clientId,
                            country = country
                        ),
                        CachePolicy(CachePolicy.Type.ALWAYS)
                    )
                    // A null success body becomes an error. Otherwise the copy replaces the
                    // fetched order information, delivery address and referral with those from the
                    // current order, so the screen shows the locally held values.
                    val orderDetails = (orderDetailsResult.successBody as OrderDetails?)
                        ?.copy(
                            orderInformation = currentOrder.orderInformation,
                            deliveryAddress = currentOrder.deliveryAddress,
                            referral = currentOrder.referral
                        )
                        ?: return Result.Error("Could not get order details result.")
                    return com.telvinor.android.util.Result.Success(orderDetails)
                }
            }
            OrderDetailsReferralScreen.CHECKOUT -> {
                // One server timestamp serves both to select the menu discounts active now and to
                // set the order date, so the prices and the shown date refer to the same moment.
                val now = serverTimeRepository.getServerTime(country)
                val currentLanguage = configRepository.getCurrentLanguage()
                // The payment method id is mandatory here because it selects the transaction cost
                // and is stored as the payment reference.
                val selectedPaymentId = currentOrder.payment?.paymentMethodId
                    ?: return Result.Error("Error getting payment method id.")
                val selectedLocation = selectedLocationRepository.getSelectedLocation()
                    ?: return Result.Error("Error getting location.")

                // The restaurant and the menu are requested with the same restaurant id and
                // language, so names and prices come from a consistent locale.
                val restaurantResult = restaurantRepository.get(
                    RestaurantParameters(
                        restaurantId = currentOrder.restaurantId,
                        language = currentLanguage
                    )
                )
                val restaurant = (restaurantResult.successBody as RestaurantResponse?)?.restaurant
                    ?: return Result.Error("Error getting restaurant.")

                val menuResult = menuRepository.get(
                    MenuParameters(
                        restaurantId = currentOrder.restaurantId,
                        language = currentLanguage
                    )
                )
                val menu = (menuResult.successBody as MenuResponse?)?.menu
                    ?: return Result.Error("Error getting menu.")

                val basket = basketRepository.getBasket(currentOrder.restaurantId)

                // Only PICKUP can change: it becomes DINE_IN when the dine-in repository
                // recognises the order number. For example, a PICKUP order marked as dine-in
                // yields DINE_IN, a PICKUP order not marked stays PICKUP, and any other mode
                // passes through untouched.
                val currentOrderMode = orderModeAndOrderFlowRepository.getOrderMode().let {
                    if (it == OrderMode.PICKUP) {
                        if (dineInOrderRepository.isDineInOrder(currentOrder.orderNumber)) {
                            OrderMode.DINE_IN
                        } else {
                            it
                        }
                    } else {
                        it
                    }
                }

                // Products are converted using the resolved mode, so a dine-in order shows
                // mode-specific prices for each product and its choices.
                val orderDetailsProducts = basket.productList.map { product ->
                    getOrderDetailsProductFromProduct(product, currentOrderMode)
                }

                // Dine-in orders show table information from the dine-in details. All other modes
                // show the delivery note for the selected delivery area and country. A null from
                // either source becomes an empty string in the result.
                val branchInformation = if (currentOrderMode == OrderMode.DINE_IN) {
                    dineInOrderDetailsRepository.getDineInOrderDetails(currentOrder.restaurantId)?.getTableInfo("")
                } else {
                    deliveryNoteRepository.getDeliveryNote(
                        deliveryAreaId = selectedLocation.deliveryAreaId,
                        countryIso = country.isoCode
                    )?.deliveryNote
                }

                // Receives the menu discounts active at the server time, the same list given to the
                // discount sum below.
                val totalPrice = getTotalPrice(
                    restaurant,
                    basket,
                    menu.plasticBag,
                    menu.getDiscounts(now),
                    currentOrderMode
                )

                // The discount total uses the same active-discount list and order mode as the
                // total price, so the two figures stay consistent.
                val allDiscounts = getDiscounts(
                    basket,
                    menu.plasticBag,
                    menu.getDiscounts(now),
                    currentOrderMode
                )

                // Delivery details for the selected location may be absent, in which case null
                // cost ranges are handed on to the delivery cost calculation.
                val deliveryDetails = restaurant.getDeliveryDetails(selectedLocation)
                val deliveryCosts = getDeliveryCosts(deliveryDetails?.deliveryCostRanges, totalPrice)
                // The transaction cost is based on the current order's payment id and the already
                // computed total price.
                val transactionCosts = getTransactionCosts(restaurant.paymentMethods, selectedPaymentId, totalPrice)
                // The allowance amounts are summed; for example, allowances of 2.50 and 1.00 give
                // 3.50. An absent allowance list gives zero, and so does an empty list, because
                // the fold starts at zero.
                val userAllowance = basket.takeawayPayAllowance?.fold(BigDecimal.valueOf(0)) { total, allowance ->
                    total.add(allowance.amount)
                } ?: BigDecimal.ZERO
                val voucherAmount = basket.voucher?.discountAmount ?: BigDecimal.ZERO

                // A checkout-built result has an empty order id, a zero and false tipping status,
                // and its date taken from the server time read above.
                return Result.Success(
                    OrderDetails(
                        orderId = "",
                        orderNumber = currentOrder.orderNumber,
                        orderInformation = currentOrder.orderInformation,
                        restaurantId = currentOrder.restaurantId,
                        restaurantName = restaurant.name,
                        restaurantLogoUrl = restaurant.logoImageUrl ?: "",
                        products = orderDetailsProducts,
                        deliveryNote = branchInformation ?: "",
                        deliveryAddress = currentOrder.deliveryAddress,
                        discount = allDiscounts,
                        takeawayPay = userAllowance,
                        voucher = voucherAmount,
                        deliveryCost = deliveryCosts,
                        transactionCost = transactionCosts,
                        totalPrice = totalPrice,
                        paymentMethodReference = selectedPaymentId,
                        foodTrackerUrl = currentOrder.foodTrackerUrl,
                        foodTrackerSharableUrl = currentOrder.foodTrackerShareUrl,
                        orderMode = currentOrderMode,
                        tippingStatus = OrderDetailsTippingStatus(BigDecimal.ZERO, false),
                        tipDistributionPolicy = restaurant.tipDistributionPolicy,
                        referral = currentOrder.referral,
                        date = now.time
                    )
                )
            }
        }
    }

    /**
     * An empty basket yields zero without calling CartTools. Otherwise the calculated total is
     * clamped at zero, so a total of -1.20 becomes 0. The selected location is read again from its
     * repository here, and the payment id comes from the basket, defaulting to 0 when absent.
     */
    private fun getTotalPrice(
        restaurant: Restaurant,
        basket: Cart,
        plasticBag: PlasticBag?,
        discounts: List<DiscountAbstract>,
        orderMode: OrderMode
    ): BigDecimal {
        return if (basket.isEmpty) {
            BigDecimal.ZERO
        } else {
            CartTools.calculateOrderTotal(
                restaurant = restaurant,
                selectedLocation = selectedLocationRepository.getSelectedLocation(),
                basket = basket,
                orderMode = orderMode,
                discounts = discounts,
                plasticBag = plasticBag,
                applyMinimumOrderValue = true,
                selectedPaymentId = basket.paymentMethodId ?: 0
            ).max(BigDecimal.ZERO)
        }
    }

    /**
     * Only a present but empty list of cost ranges short-circuits to zero. A null list or a
     * non-empty list is passed to CartTools together with the total price.
     */
    private fun getDeliveryCosts(
        deliverCostRanges: List<DeliveryCostRange>?,
        totalPrice: BigDecimal
    ): BigDecimal {
        return if (deliverCostRanges != null && deliverCostRanges.isEmpty()) {
            BigDecimal.ZERO
        } else {
            CartTools.calculateDeliveryCosts(
                deliveryCostRanges = deliverCostRanges,
                totalPrice = totalPrice
            )
        }
    }

    /**
     * This follows the total price's empty-basket rule, returning zero for an empty basket.
     * Otherwise it applies the discount minimum-order-value check and passes no special product
     * ids.
     */
    private fun getDiscounts(
        basket: Cart,
        plasticBag: PlasticBag?,
        discounts: List<DiscountAbstract>,
        orderMode: OrderMode
    ): BigDecimal {
        return if (basket.isEmpty) {
            BigDecimal.ZERO
        } else {
            CartTools.calculateAllDiscounts(
                basket = basket,
                discounts = discounts,
                specialProductIDs = null,
                orderMode = orderMode,
                plasticBag = plasticBag,
                applyDiscountMinimumOrderValue = true
            )
        }
    }

    /**
     * The restaurant's payment methods are first converted by CartProductsConverter, then the
     * selected method id and the total are used to look up the cost.
     */
    private fun getTransactionCosts(
        paymentMethodsAbstract: LinkedHashMap<Int, PaymentMethodAbstract>?,
        selectedPaymentMethod: Int,
        totalPrice: BigDecimal
    ): BigDecimal {
        return CartTools.calculateTransactionCosts(
            paymentMethodsAbstract = CartProductsConverter.convertPaymentMethods(
                paymentMethodsAbstract
            ),
            selectedPaymentMethodId = selectedPaymentMethod,
            totalPrice = totalPrice
        )
    }

    /**
     * A product with a null id is given an empty id string. Its total price includes its
     * additions, priced for the given order mode.
     */
    private fun getOrderDetailsProductFromProduct(
        product: Product,
        orderMode: OrderMode
    ): OrderDetailsProduct {
        return OrderDetailsProduct(
            productId = product.id ?: "",
            productName = product.name,
            totalPrice = product.getPriceWithAdditions(orderMode),
            remark = product.remark,
            additions = product.selectedChoices.map { choice ->
                getOrderDetailsProductAdditionFromChoice(choice, orderMode)
            }
        )
    }

    /**
     * Each selected choice becomes an addition with its id, its name and its price for the given
     * order mode.
     */
    private fun getOrderDetailsProductAdditionFromChoice(
        choice: Choice,
        orderMode: OrderMode
    ): OrderDetailsProductAddition {
        return OrderDetailsProductAddition(
            choiceId = choice.choiceID,
            name = choice.name,
            price = choice.getPrice(orderMode)
        )
    }
}
