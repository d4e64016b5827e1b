package com.telvinor.android.deprecateddata

import java.io.Serializable

/**
 * An order being placed: who orders (name, email, newsletter "1"/"0"), where to ([address]), when
 * ([deliveryTime], empty for as soon as possible), how ([deliveryMethod] "0" delivery, "1" pickup),
 * the restaurant, the products and the remarks for the restaurant.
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
}
