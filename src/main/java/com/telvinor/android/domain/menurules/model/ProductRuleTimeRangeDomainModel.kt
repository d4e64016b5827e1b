package com.telvinor.android.domain.menurules.model

/**
 * A ProductRuleTimeRangeDomainModel represents a time range a product can be ordered.
 * @param start: Start time
 * @param end: End time
 */
data class ProductRuleTimeRangeDomainModel(
    val start: String,
    val end: String
)
