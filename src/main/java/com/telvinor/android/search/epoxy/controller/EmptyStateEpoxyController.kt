/*
 * Epoxy controller that shows an onboarding row when the recent-search list is empty, and
 * otherwise one clickable row per recent search, with clicks going to the constructor callback.
 */
package com.telvinor.android.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.telvinor.android.search.epoxy.models.OnboardingEpoxyModel
import com.telvinor.android.search.epoxy.models.RecentSearchEpoxyModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

class EmptyStateEpoxyController(
    private val onRecentSearchClicked: (RecentSearchUiModel) -> Unit
) : EpoxyController() {

    /**
     * Every assignment requests a rebuild, even when the new list equals the old one.
     */
    var uiRecentSearches: List<RecentSearchUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    private val searchOnboardingEpoxyModel = OnboardingEpoxyModel().id("onboarding")

    override fun buildModels() {
        if (uiRecentSearches.isEmpty()) {
            searchOnboardingEpoxyModel.addTo(this)
        } else {
            uiRecentSearches.forEach { recentSearch ->
                RecentSearchEpoxyModel(recentSearch, NoHashCallback({ onRecentSearchClicked(recentSearch) }))
                    .id(recentSearch.text)
                    .addTo(this)
            }
        }
    }
}
