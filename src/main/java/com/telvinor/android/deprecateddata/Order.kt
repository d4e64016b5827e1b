package com.telvinor.android.deprecateddata

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * An order being placed: who orders (name, email, newsletter "1"/"0"), where to ([address]), when
 * ([deliveryTime], empty for as soon as possible), how ([deliveryMethod] "0" delivery, "1" pickup),
 * the restaurant, the products and the remarks for the restaurant; how it is paid (payment method
 * id as text, the cash amount handed over, the bank, voucher and pay-account details), and what the
 * server answered once it was placed (order number, food tracker links, payment id and page).
 * [id] names an order already placed, whose details the web service is asked for.
 */
open class Order : Serializable {
    var name: String = ""
    var email: String = ""
    var newsLetter: String = "0"
    var address: Address = Address()
    var remarks: String = ""
    var deliveryTime: String = ""
    var restaurantId: String = ""
    var deliveryMethod: String = "0"
    var products: List<Product> = emptyList()
    var productAgeRestrictions: List<OrderPlacementAgeRestriction>? = null
    var paymentMethod: String = ""
    var paymentPart: String = ""
    var bankId: String = ""
    var foodTrackerId: String = ""
    var voucherCode: String? = null
    var voucherName: String? = null
    var takeawayPaySpecifications: String? = null
    var takeawayPayNumber: String? = null
    var orderNumber: String? = null
    var cid: String? = null
    var orderInformation: String? = null
    var foodTrackUrl: String? = null
    var shareFoodTrackUrl: String? = null
    var uniquePaymentId: String? = ""
    var paymentUrl: PaymentUrl? = null
    var id: String? = null

    /**
     * The company of the delivery address.
     */
    val companyName: String?
        get() = address.companyName

    /**
     * The products as the web service reads them: a JSON array with one entry a basket line (equal
     * units make one line, in the order they were first added), `{"id": size id, "qty": units,
     * "adds": [addon ids]}`.
     */
    val formattedOrder: String
        get() = JSONArray(lines().map { (product, units) ->
            JSONObject()
                .put("id", product.selectedSize.sizeid)
                .put("qty", units)
                .put("adds", JSONArray(product.selectedChoices.map { it.choiceID }))
        }).toString()

    /**
     * The customer's notes on the basket lines of [formattedOrder], as a JSON object keyed by the
     * line's position (`{"0": "no basil"}`); null when no line has one.
     */
    val productRemarks: String?
        get() {
            val remarks = JSONObject()
            lines().forEachIndexed { position, (product, _) ->
                if (!product.remark.isNullOrBlank()) remarks.put(position.toString(), product.remark)
            }
            return if (remarks.length() == 0) null else remarks.toString()
        }

    private fun lines(): List<Pair<Product, Int>> =
        products.groupBy { it }.map { (product, units) -> product to units.size }
}
