package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.enums.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * One size of a product (a product without sizes has one, with the product's own id). [orderMode]
 * tells whether it can be ordered for delivery, pickup or both; [additionGroupIds] names its
 * addition groups. [xfm] is the menu's flag for a product that is not sold separately.
 */
data class ProductSize(
    val id: String,
    val name: String,
    val description: String?,
    val orderMode: OrderMode,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    val additionGroupIds: List<String?>,
    val additivesAllergens: AdditivesAllergens?,
    val foodInformation: FoodInformation?,
    val xfm: Boolean
) : Serializable {

    /**
     * The pickup price for pickup and dine-in, the delivery price otherwise.
     */
    fun getPrice(orderMode: OrderMode): BigDecimal =
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) pickupPrice else deliveryPrice

    fun isAvailableFor(orderMode: OrderMode): Boolean = orderMode.supports(this.orderMode)
}
