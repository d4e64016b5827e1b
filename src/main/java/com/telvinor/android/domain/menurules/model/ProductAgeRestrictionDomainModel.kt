package com.telvinor.android.domain.menurules.model

/**
 * A ProductAgeRestrictionDomainModel represents the age restriction that applies to a single product.
 * @param productId: The id of the product the rule applies to
 * @param age: The age that is restricted
 * @param amount: The amount the restriction applies to
 */
data class ProductAgeRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val age: Int,
    val amount: ProductRuleAmountDomainModel
) : ProductRuleDomainModel()
