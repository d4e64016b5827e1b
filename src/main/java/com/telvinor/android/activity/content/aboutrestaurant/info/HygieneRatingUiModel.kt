package com.telvinor.android.activity.content.aboutrestaurant.info

import androidx.annotation.DrawableRes

/**
 * The hygiene rating of a restaurant: the heading, the date of the last inspection, one smiley per
 * inspection (latest first) and the page with the full report.
 */
data class HygieneRatingUiModel(
    val heading: String,
    val inspectionDate: String,
    @DrawableRes val inspections: List<Int>,
    val url: String
)
