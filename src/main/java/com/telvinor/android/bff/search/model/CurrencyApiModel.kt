/*
 * Currency of a search response: its code and an integer denominator.
 */
package com.telvinor.android.bff.search.model

data class CurrencyApiModel(
    val code: String,
    val denominator: Int
)
