package com.telvinor.android.repositories.menurules.model

/**
 * Group all rules with a product / addon id.
 *
 * {
 *  "id": String,
 *  "rules": any(array<object>)
 * }
 */
data class ProductRulesDataModel(
    val id: String,
    val rules: Set<ProductRuleDataModel>,
)
