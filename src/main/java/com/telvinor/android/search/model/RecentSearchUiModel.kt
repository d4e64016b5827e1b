package com.telvinor.android.search.model

/**
 * Holds only the query text, so equal queries give equal models.
 */
internal data class RecentSearchUiModel(
    val text: String
)
