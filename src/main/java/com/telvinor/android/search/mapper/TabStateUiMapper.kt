/*
 * Converts the tab state both ways between the presentation enum and the tab layout's enum, each
 * constant to the one of the same name. Both whens are exhaustive with no else, so a new constant
 * in either enum fails compilation until it is mapped.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import com.telvinor.android.ui.widget.SearchTabLayout
import javax.inject.Inject

class TabStateUiMapper @Inject constructor() {

    fun mapToUi(tabState: TabStatePresentationEnum): SearchTabLayout.SearchTabState = when (tabState) {
        TabStatePresentationEnum.RESTAURANTS -> SearchTabLayout.SearchTabState.RESTAURANTS
        TabStatePresentationEnum.DISHES -> SearchTabLayout.SearchTabState.DISHES
    }

    fun mapToPresentation(tab: SearchTabLayout.SearchTabState): TabStatePresentationEnum = when (tab) {
        SearchTabLayout.SearchTabState.RESTAURANTS -> TabStatePresentationEnum.RESTAURANTS
        SearchTabLayout.SearchTabState.DISHES -> TabStatePresentationEnum.DISHES
    }
}
