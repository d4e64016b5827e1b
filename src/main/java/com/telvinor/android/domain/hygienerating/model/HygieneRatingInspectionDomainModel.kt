/*
 * Describes one hygiene inspection by position, whole-number rate and date, with the date kept as
 * text.
 */
package com.telvinor.android.domain.hygienerating.model

data class HygieneRatingInspectionDomainModel(
    val position: String,
    val rate: Int,
    val inspectionDate: String
)
