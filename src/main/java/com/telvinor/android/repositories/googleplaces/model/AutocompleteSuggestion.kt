package com.telvinor.android.repositories.googleplaces.model

/**
 * One prediction of an autocomplete answer. Terms are the parts of the description, from the
 * most to the least specific; types are the place types of the prediction.
 */
data class AutocompleteSuggestion(
    val description: String?,
    val reference: String?,
    val terms: List<String>?,
    val types: List<String>?
)
