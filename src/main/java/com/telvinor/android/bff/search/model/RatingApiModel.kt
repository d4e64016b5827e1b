/*
 * Pairs a Double score with the Int number of votes.
 */
package com.telvinor.android.bff.search.model

data class RatingApiModel(
    val score: Double,
    val votes: Int
)
