/*
 * Holds a rule's time range as start and end strings, kept exactly as the response gives them.
 */
package com.telvinor.android.repositories.menurules.model

data class ProductRuleTimeRangeDataModel(
    val start: String,
    val end: String,
)
