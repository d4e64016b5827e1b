package com.telvinor.android.domain.menurules.model

/**
 * A rule of the menu that applies to a single product.
 * @param id: The id of the rule
 * @param productId: The id of the product the rule applies to
 */
sealed class ProductRuleDomainModel {
    abstract val id: String
    abstract val productId: String
}
