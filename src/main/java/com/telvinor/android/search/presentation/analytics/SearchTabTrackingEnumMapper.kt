/*
 * Maps the screen's tab state to the analytics domain's tab enum, one constant to the other.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SearchTabTrackingEnum
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import javax.inject.Inject

class SearchTabTrackingEnumMapper @Inject constructor() {

    /**
     * The when is exhaustive, so every new tab state must be mapped before this compiles.
     */
    fun mapToDomain(tabState: TabStatePresentationEnum): SearchTabTrackingEnum = when (tabState) {
        TabStatePresentationEnum.RESTAURANTS -> SearchTabTrackingEnum.RESTAURANTS
        TabStatePresentationEnum.DISHES -> SearchTabTrackingEnum.DISHES
    }
}
