package com.telvinor.android.domain.menurules.model

/**
 * A ProductIngredientWarningDomainModel represents the warning that applies to a single product.
 * @param productId: The id of product the rule applies to
 * @param amount: The amount of units that apply to the warning
 */
data class ProductIngredientWarningDomainModel(
    override val id: String,
    override val productId: String,
    val amount: ProductRuleAmountDomainModel
) : ProductRuleDomainModel()
