package com.telvinor.android.domain.constants

import dagger.Reusable
import javax.inject.Inject

@Reusable
class DomainConstants @Inject constructor() {

    /**
     * Used whenever no maximum dine-in distance in metres is provided.
     */
    val dineInMaxDistanceMetresFallback = 50

    // Minimum number of symbols needed to perform a search
    val minimumSearchSymbols = 2

    // Maximum number of results to display in recent searches
    val recentSearchesLimit = 2
}
