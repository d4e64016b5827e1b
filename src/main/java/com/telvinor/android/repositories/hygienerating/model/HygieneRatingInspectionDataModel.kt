/*
 * Holds one inspection's integer rate and its date, which is kept as a plain string.
 */
package com.telvinor.android.repositories.hygienerating.model

data class HygieneRatingInspectionDataModel(val rate: Int, val inspectionDate: String)
