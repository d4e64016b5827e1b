package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.enums.OrderMode
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * The rules of tipping the courier.
 */
class Tipping @Inject constructor() {

    /**
     * [percentage] percent of [orderAmount], rounded half up to cents.
     */
    fun calculateTipAmount(percentage: BigDecimal, orderAmount: BigDecimal): BigDecimal =
        orderAmount.multiply(percentage).divide(HUNDRED, 2, RoundingMode.HALF_UP)

    /**
     * A tip can be given on delivery orders of a country and restaurant that take tips, once.
     */
    fun isAvailable(
        countryAllowsTipping: Boolean,
        restaurantAllowsTipping: Boolean,
        orderMode: OrderMode,
        hasTipped: Boolean
    ): Boolean = countryAllowsTipping && restaurantAllowsTipping && orderMode == OrderMode.DELIVERY && !hasTipped

    /**
     * The amount a tip percentage applies to: the products' prices less the order's discount, never
     * below zero.
     */
    fun calculateSubTotal(productsPrices: List<BigDecimal>, orderDiscount: BigDecimal): BigDecimal =
        productsPrices.fold(BigDecimal.ZERO, BigDecimal::add).subtract(orderDiscount).max(BigDecimal.ZERO)

    companion object {
        private val HUNDRED = BigDecimal(100)
    }
}
