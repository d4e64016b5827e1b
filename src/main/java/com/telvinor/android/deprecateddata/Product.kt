package com.telvinor.android.deprecateddata

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.time.Availability
import com.telvinor.android.repositories.time.TimeWindow
import java.io.Serializable
import java.math.BigDecimal

/**
 * One unit of a product in the basket: the product ([id], [name], [categoryName]), the size and
 * addons chosen, and the customer's [remark]. [availability] holds the times the product's
 * category can be ordered from, null when it always can. [isProductExcludeFromMinimum] is the
 * menu's flag for a product that does not count toward the minimum order value.
 */
class Product(
    val id: String?,
    val name: String,
    val categoryName: String,
    val selectedSize: Size,
    val selectedChoices: List<Choice>,
    val isProductExcludeFromMinimum: Boolean,
    val availability: Availability? = null,
    var remark: String? = null
) : Serializable {

    /**
     * The size id followed by the ids of the chosen addons, in order; units with the same value are
     * the same line of the basket.
     */
    val productAndChoicesIds: String
        get() = (listOf(selectedSize.sizeid) + selectedChoices.map { it.choiceID }).joinToString("_")

    val isChoicesExcludeFromMinimum: Boolean
        get() = selectedChoices.any { it.isExcludedFromMinimum }

    /**
     * The weekday windows the product can be ordered in; null when it can always be ordered.
     */
    val availabilityTimes: Map<Int, List<TimeWindow>>?
        get() = availability?.takeUnless { it.isEmpty }?.deliveryTimes

    /**
     * The price of the size alone.
     */
    fun getPrice(orderMode: OrderMode): BigDecimal = selectedSize.getPrice(orderMode)

    /**
     * The price of the size with every chosen addon.
     */
    fun getPriceWithAdditions(orderMode: OrderMode): BigDecimal =
        selectedChoices.fold(getPrice(orderMode)) { total, choice -> total + choice.getPrice(orderMode) }

    fun copy(): Product =
        Product(id, name, categoryName, selectedSize, selectedChoices, isProductExcludeFromMinimum, availability, remark)

    override fun equals(other: Any?): Boolean =
        other is Product && other.productAndChoicesIds == productAndChoicesIds && other.remark == remark

    override fun hashCode(): Int = productAndChoicesIds.hashCode() * 31 + (remark?.hashCode() ?: 0)

    override fun toString(): String = "Product(id=$id, name=$name, size=${selectedSize.sizeid})"
}
