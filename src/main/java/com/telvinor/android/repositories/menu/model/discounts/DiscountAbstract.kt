package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.utils.HeadacheUtil
import java.io.Serializable
import java.math.BigDecimal
import java.util.Calendar

/**
 * A discount of the menu. [amount] is the percentage, the amount off or the special price, as
 * [calculationType] says; [calculateAdditions] whether addons count; [weekday] the
 * [Calendar.DAY_OF_WEEK] it holds on, or [HeadacheUtil.EVERY_DAY]; [productIdGroups] the products it
 * is for (a combination takes one product of each group), null for the whole order.
 */
abstract class DiscountAbstract(
    val id: String,
    val name: String?,
    val description: String?,
    val calculationType: DiscountCalculationType,
    val amount: BigDecimal,
    val calculateAdditions: Boolean,
    val orderMode: OrderMode,
    val weekday: Int,
    val productIdGroups: List<List<String>>?
) : Serializable {

    /**
     * The product ids of every group.
     */
    val productIds: Set<String>
        get() = productIdGroups.orEmpty().flatten().toSet()

    fun isValidOn(time: Calendar): Boolean =
        weekday == HeadacheUtil.EVERY_DAY || weekday == time.get(Calendar.DAY_OF_WEEK)

    fun isValidFor(orderMode: OrderMode): Boolean = orderMode.supports(this.orderMode)

    fun appliesTo(productId: String): Boolean = productIdGroups == null || productId in productIds

    override fun equals(other: Any?): Boolean = other is DiscountAbstract && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
