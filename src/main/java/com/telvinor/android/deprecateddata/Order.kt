package com.telvinor.android.deprecateddata

import java.io.Serializable

/**
 * An order being placed: who orders (name, email, newsletter "1"/"0"), where to ([address]), when
 * ([deliveryTime], empty for as soon as possible), how ([deliveryMethod] "0" delivery, "1" pickup),
 * the restaurant, the products and the remarks for the restaurant; how it is paid (payment method
 * id as text, the cash amount handed over, the bank, voucher and pay-account details), and what the
 * server answered once it was placed (order number, food tracker links, payment id and page).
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
}
