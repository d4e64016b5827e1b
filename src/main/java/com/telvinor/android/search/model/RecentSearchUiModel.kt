/*
 * Holds the text of one recent search as a single immutable value.
 */
package com.telvinor.android.search.model

data class RecentSearchUiModel(
    val text: String
)
