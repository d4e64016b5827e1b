/*
 * Carries the smiley id plus the language and country codes for one rating request.
 */
package com.telvinor.android.repositories.hygienerating

data class HygieneRatingRequestParameters(
    val restaurantSmileyId: String,
    val languageIso: String,
    val countryIso: String
)
