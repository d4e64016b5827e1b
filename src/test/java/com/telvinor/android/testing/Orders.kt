package com.telvinor.android.testing

import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.math.BigDecimal
import java.util.Date

/** The details of an order of r1 as the order details call answers them; 12.50 paid with iDEAL. */
fun orderDetails(
    orderId: String = "o1",
    orderMode: OrderMode = OrderMode.DELIVERY,
    tipped: Boolean = false,
    products: List<OrderDetailsProduct> = emptyList(),
    foodTrackerUrl: String = "",
    referral: OrderDetailsReferralScreen? = OrderDetailsReferralScreen.ORDER_HISTORY
) = OrderDetails(
    orderId = orderId, orderNumber = "N-$orderId", orderInformation = null, restaurantId = "r1",
    restaurantName = "Pizzeria Napoli", restaurantLogoUrl = "", products = products, deliveryNote = "Ring twice",
    deliveryAddress = null, discount = BigDecimal.ZERO, takeawayPay = BigDecimal.ZERO, voucher = BigDecimal.ZERO,
    deliveryCost = BigDecimal.ZERO, transactionCost = BigDecimal.ZERO, totalPrice = BigDecimal("12.50"), paymentMethodReference = 3,
    foodTrackerUrl = foodTrackerUrl, foodTrackerSharableUrl = foodTrackerUrl, orderMode = orderMode,
    tippingStatus = OrderDetailsTippingStatus(BigDecimal.ZERO, tipped), tipDistributionPolicy = TipDistributionPolicy.DIRECTLY_TO_COURIER,
    referral = referral, date = Date(0)
)
