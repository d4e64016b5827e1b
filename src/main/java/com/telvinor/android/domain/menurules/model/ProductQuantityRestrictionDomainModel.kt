package com.telvinor.android.domain.menurules.model

/**
 * A ProductQuantityRestrictionDomainModel represents the quantity restriction that applies to a single product.
 * @param productId: The id of product the rule applies to
 * @param quantity: The restricted quantity
 */
data class ProductQuantityRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val quantity: Int
) : ProductRuleDomainModel()
