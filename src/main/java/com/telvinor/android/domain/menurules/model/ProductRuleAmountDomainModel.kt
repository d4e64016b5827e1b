package com.telvinor.android.domain.menurules.model

/**
 * A ProductRuleAmountDomainModel represents the amount that should be checked for a product rule.
 * @param value: The amount value
 * @param scale: The scale of the amount
 * @param unit: The unit the amount applies to
 */
data class ProductRuleAmountDomainModel(
    val value: Int,
    val scale: Int?,
    val unit: String?
)
