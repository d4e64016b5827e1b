/*
 * Pairs a unit string with a quantity that may be null.
 */
package com.telvinor.android.bff.search.model

data class DistanceApiModel(
    val quantity: Int?,
    val unit: String
)
