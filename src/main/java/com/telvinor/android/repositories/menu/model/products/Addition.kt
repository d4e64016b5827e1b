package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.enums.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * An addon a product size can be ordered with (a topping, a side, a sauce).
 */
data class Addition(
    val id: String,
    val name: String,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val xfm: Boolean,
    val additivesAllergens: AdditivesAllergens?,
    val foodInformation: FoodInformation?
) : Serializable {

    fun getPrice(orderMode: OrderMode): BigDecimal =
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) pickupPrice else deliveryPrice
}
