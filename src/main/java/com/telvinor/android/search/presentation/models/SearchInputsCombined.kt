/*
 * Bundles two SearchInput values, the immediate one and the debounced one, into a single object.
 */
package com.telvinor.android.search.presentation.models

data class SearchInputsCombined(
    val searchInput: SearchInput,
    val searchInputDebounced: SearchInput
)
