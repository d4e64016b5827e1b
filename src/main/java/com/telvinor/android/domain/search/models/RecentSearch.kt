package com.telvinor.android.domain.search.models

/**
 * A search text the user searched for before.
 */
data class RecentSearch(
    val text: String
)
