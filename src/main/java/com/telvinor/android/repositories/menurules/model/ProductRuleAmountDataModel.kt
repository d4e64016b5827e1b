/*
 * Holds a rule's amount limit as a value, a scale and a unit.
 */
package com.telvinor.android.repositories.menurules.model

data class ProductRuleAmountDataModel(
    val value: Int,
    val scale: Int,
    val unit: String,
)
