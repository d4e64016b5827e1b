package com.telvinor.android.repositories.addresses.model

import java.math.BigDecimal

/**
 * Money the user's employer grants for orders paid with the pay account.
 */
data class TakeawayPayAllowance(
    val id: String,
    val amount: BigDecimal,
    val companyName: String
)
