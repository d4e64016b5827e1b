/*
 * Holds one order's full details as an immutable value: identifiers, restaurant info, products,
 * delivery data, BigDecimal money amounts, tipping status and policy, an optional referral and the
 * order date. Its one method returns a copy with an edited product list and leaves this instance's
 * list unchanged.
 */
package com.telvinor.android.repositories.orderdetails.model

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.math.BigDecimal
import java.util.Date

@Suppress("LongParameterList")
data class OrderDetails(
    val orderId: String,
    val orderNumber: String,
    val orderInformation: String?,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantLogoUrl: String,
    val products: List<OrderDetailsProduct>,
    val deliveryNote: String,
    val deliveryAddress: DeliveryAddress?,
    val discount: BigDecimal,
    val takeawayPay: BigDecimal,
    val voucher: BigDecimal,
    val deliveryCost: BigDecimal,
    val transactionCost: BigDecimal,
    val totalPrice: BigDecimal,
    val paymentMethodReference: Int,
    val foodTrackerUrl: String,
    val foodTrackerSharableUrl: String,
    val orderMode: OrderMode,
    val tippingStatus: OrderDetailsTippingStatus,
    val tipDistributionPolicy: TipDistributionPolicy,
    val referral: OrderDetailsReferralScreen?,
    val date: Date
) {
    /**
     * The lambda gets a fresh mutable copy of the products, so it may add, remove or reorder
     * items. The returned copy holds that edited list, and `copy` carries every other field over
     * as it is.
     */
    fun changeProducts(change: (MutableList<OrderDetailsProduct>) -> Unit): OrderDetails {
        return copy(products = products.toMutableList().also(change))
    }
}
