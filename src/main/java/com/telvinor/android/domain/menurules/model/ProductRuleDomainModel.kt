package com.telvinor.android.domain.menurules.model

/**
 * A menu rule of one product or addon: time, quantity, age or ingredient amount.
 */
sealed class ProductRuleDomainModel {
    abstract val id: String
    abstract val productId: String
}
