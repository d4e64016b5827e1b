package com.telvinor.android.repositories.menurules.model

/**
 * A rule for a product.
 * - "id": the id of the menu rule.
 * - "category": type of rule.
 * - "range": {"start", "end"} indicates the time range for the rule.
 * - "age": optional age value of the rule.
 * - "amount": {"value", "scale", "unit"} optional amount limit of the rule.
 * - "quantity": optional quantity limit of the rule.
 *
 * {
 *  "id": String,
 *  "category": String,
 *  "range": ?({}),
 *  "age": ?(Int),
 *  "amount": ?({}),
 *  "quantity": ?(Int),
 * }
 */
data class ProductRuleDataModel(
    val id: String,
    val category: String,
    val range: ProductRuleTimeRangeDataModel?,
    val age: Int?,
    val amount: ProductRuleAmountDataModel?,
    val quantity: Int?,
)
