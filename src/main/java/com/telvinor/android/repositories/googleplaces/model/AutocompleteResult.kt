/*
 * The autocomplete answer: its predictions, or null when the service sent none.
 */
package com.telvinor.android.repositories.googleplaces.model

data class AutocompleteResult(
    val predictions: List<AutocompleteSuggestion>?
)
