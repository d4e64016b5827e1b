/*
 * Turns a parsed XML order-details response into an OrderDetails domain model. Simple XML fills
 * the nullable fields from short element names. resolve then handles each field: it defaults the
 * optional amounts and the note, forces the required values, converts the delivery-mode and
 * courier flags, parses the date and resolves each product. Any failure during that conversion
 * makes resolve return null rather than throw.
 */
package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.parseDate
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict = false, elements in the response that have no matching field are ignored instead of
 * failing the parse.
 */
@Root(name = "od", strict = false)
class OrderDetailsResult : RequestResult() {

    @field:Element(name = "on", required = false)
    var orderNumber: String? = null

    @field:Element(name = "nm", required = false)
    var restaurantName: String? = null

    @field:Element(name = "rd", required = false)
    var restaurantId: String? = null

    @field:Element(name = "lu", required = false)
    var restaurantLogoUrl: String? = null

    /**
     * Because the list is inline, each product appears directly under the root as its own "pr"
     * element, with no wrapping container element.
     */
    @field:ElementList(inline = true, required = false, name = "pr")
    var products: ArrayList<OrderDetailsProductResult>? = null

    @field:Element(name = "rmk", required = false)
    var deliveryNote: String? = null

    @field:Element(name = "ds", required = false)
    var discount: BigDecimal? = null

    @field:Element(name = "tp", required = false)
    var takeawayPay: BigDecimal? = null

    @field:Element(name = "vc", required = false)
    var voucher: BigDecimal? = null

    @field:Element(name = "tt", required = false)
    var totalPrice: BigDecimal? = null

    @field:Element(name = "pm", required = false)
    var paymentMethod: String? = null

    @field:Element(name = "ftr", required = false)
    var foodTrackerUrl: String? = null

    @field:Element(name = "str", required = false)
    var foodTrackerSharableUrl: String? = null

    @field:Element(name = "ot", required = false)
    var date: String? = null

    /**
     * In resolve, 0 maps to OrderMode.DELIVERY and any other value maps to OrderMode.PICKUP. A
     * missing value makes resolve return null.
     */
    @field:Element(name = "dm", required = false)
    var deliveryMode: Int? = null

    @field:Element(name = "dc", required = false)
    var deliveryCost: BigDecimal? = null

    @field:Element(name = "mf", required = false)
    var transactionCosts: BigDecimal? = null

    @field:Element(name = "tip", required = false)
    var tippingStatus: OrderDetailsTippingStatusResult? = null

    @field:Element(name = "ply", required = false)
    var polygonValue: Int? = null

    /**
     * Only the value 1 selects tips going directly to the courier. A null or any other value means
     * the restaurant distributes them.
     */
    @field:Element(name = "sco", required = false)
    var isScooberRestaurant: Int? = null

    /**
     * orderId is supplied by the caller rather than read from the response. The following fields
     * must all be present, or their !! throws and the result is null: orderNumber, restaurantId,
     * restaurantName, restaurantLogoUrl, products, paymentMethod, both tracker URLs, deliveryMode
     * and tippingStatus. Products whose own resolve returns null are dropped from the list.
     */
    fun resolve(orderId: String): OrderDetails? {
        return try {
            // The costs default to zero before the grand total is computed, so a missing cost adds
            // nothing. Example: total 20.00 + delivery 2.50 + transaction 0.30 = 22.80. If
            // totalPrice is null, the grand total is zero even when costs are present.
            val deliveryCost = deliveryCost ?: BigDecimal.ZERO
            val transactionCosts = transactionCosts ?: BigDecimal.ZERO

            OrderDetails(
                orderId = orderId,
                orderNumber = orderNumber!!,
                orderInformation = null,
                restaurantId = restaurantId!!,
                restaurantName = restaurantName!!,
                restaurantLogoUrl = restaurantLogoUrl!!,
                products = products!!.mapNotNull { product -> product.resolve() },
                deliveryNote = deliveryNote ?: "",
                deliveryAddress = null,
                discount = discount ?: BigDecimal.ZERO,
                takeawayPay = takeawayPay ?: BigDecimal.ZERO,
                voucher = voucher ?: BigDecimal.ZERO,
                deliveryCost = deliveryCost,
                transactionCost = transactionCosts,
                totalPrice = totalPrice?.add(deliveryCost)?.add(transactionCosts) ?: BigDecimal.ZERO,
                paymentMethodReference = paymentMethod!!.toInt(),
                foodTrackerUrl = foodTrackerUrl!!,
                foodTrackerSharableUrl = foodTrackerSharableUrl!!,
                orderMode = deliveryMode?.let { deliveryMode ->
                    if (deliveryMode == 0)
                        // Example: dm = 0 gives DELIVERY and dm = 2 gives PICKUP. When dm is
                        // absent, the let yields null and the trailing !! throws.
                        OrderMode.DELIVERY
                    else
                        OrderMode.PICKUP
                }!!,
                tippingStatus = tippingStatus?.resolve()!!,
                tipDistributionPolicy = if (isScooberRestaurant?.equals(1) == true) TipDistributionPolicy.DIRECTLY_TO_COURIER else TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT,
                referral = null,
                date = if (date == null) {
                    // A missing date falls back to the current device time, so the order is not
                    // rejected.
                    Calendar.getInstance().time
                } else {
                    // Both month-first patterns are handed to parseDate, one separated by dashes
                    // and one by dots. SimpleDateFormat uses the default locale and time zone. A
                    // null result fails the !! and the whole resolve returns null.
                    listOf(SimpleDateFormat("MM-dd-yyyy HH:mm"), SimpleDateFormat("MM.dd.yyyy HH:mm")).parseDate(date!!)!!
                }
            )
        } catch (e: Throwable) {
            // Catching Throwable covers the NullPointerException from each !! and the
            // NumberFormatException from paymentMethod.toInt(). A malformed response therefore
            // always yields null, which callers must handle.
            return null
        }
    }
}
