/*
 * Holds one restaurant's rating result, with its inspections stored in a map keyed by string.
 */
package com.telvinor.android.repositories.hygienerating.model

data class HygieneRatingDataModel(
    val restaurantSmileyId: String,
    val url: String,
    val isElite: Boolean,
    val inspections: Map<String, HygieneRatingInspectionDataModel>
)
