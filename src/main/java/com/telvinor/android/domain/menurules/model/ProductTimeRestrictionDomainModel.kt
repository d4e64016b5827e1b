package com.telvinor.android.domain.menurules.model

/**
 * A ProductTimeRestrictionDomainModel represents the time range that a product can be ordered.
 * @param productId: The id of product the rule applies to
 * @param timeRange: The time range in which the product can be ordered
 */
data class ProductTimeRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val timeRange: ProductRuleTimeRangeDomainModel
) : ProductRuleDomainModel()
