/*
 * Holds the typed search text and whether it came from choosing a recent search.
 */
package com.telvinor.android.search.presentation.models

data class SearchInput(
    val text: String,
    val fromRecentSearchSelection: Boolean = false
)
