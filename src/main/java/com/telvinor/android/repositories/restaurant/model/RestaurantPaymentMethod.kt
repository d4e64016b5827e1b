package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import java.math.BigDecimal

/**
 * A payment method a restaurant accepts, as its data sends it.
 */
data class RestaurantPaymentMethod(
    override val id: Int,
    override val costs: BigDecimal,
    override val percentageCosts: BigDecimal
) : PaymentMethodAbstract()
