package com.telvinor.android.core.checkout.takeawaypay.model

import java.math.BigDecimal

/**
 * A pay-account allowance as the checkout shows it; [isChecked] whether the user applies it to the
 * order.
 */
data class TakeawayPayAllowanceModelView(
    val id: String,
    val amount: BigDecimal,
    val companyName: String,
    var isChecked: Boolean = false
)
