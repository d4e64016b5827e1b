package com.telvinor.android.deprecateddata

import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import java.io.Serializable
import java.math.BigDecimal

/**
 * One application of a discount to the basket and the amount it takes off.
 */
data class ActiveDiscount(
    val discount: DiscountAbstract,
    val discountPrice: BigDecimal
) : Serializable
