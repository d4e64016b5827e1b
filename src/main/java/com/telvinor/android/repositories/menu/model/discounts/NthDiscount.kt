package com.telvinor.android.repositories.menu.model.discounts

import com.telvinor.android.repositories.enums.OrderMode
import java.math.BigDecimal

/**
 * A discount on the [productNumber]th of the listed products ordered; with [repeat] also on every
 * [productNumber]th after it.
 */
class NthDiscount(
    id: String,
    name: String?,
    description: String?,
    calculationType: DiscountCalculationType,
    amount: BigDecimal,
    calculateAdditions: Boolean,
    orderMode: OrderMode,
    weekday: Int,
    productIdGroups: List<List<String>>?,
    val productNumber: Int,
    val repeat: Boolean
) : DiscountAbstract(id, name, description, calculationType, amount, calculateAdditions, orderMode, weekday, productIdGroups)
