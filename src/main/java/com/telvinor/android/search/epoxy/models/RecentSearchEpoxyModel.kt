package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RecentSearchEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

/**
 * UI representation of a recent search result.
 *
 * @property recentSearchUiModel A [RecentSearchUiModel] with all the required information to display a recent search item.
 * @property onClick Lambda that triggers when the recent search item is clicked.
 */
data class RecentSearchEpoxyModel(
    val recentSearchUiModel: RecentSearchUiModel,
    val onClick: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<RecentSearchEpoxyModelBinding>(
    layout = R.layout.recent_search_epoxy_model,
    bindingMethod = RecentSearchEpoxyModelBinding::bind
) {

    /**
     * Shows only the search text; the whole row, not just the label, triggers onClick.
     */
    override fun onBind(binding: RecentSearchEpoxyModelBinding): Unit = with(binding) {
        tvRecentSearch.text = recentSearchUiModel.text

        // Set on every bind so a reused row carries this item's callback.
        root.setSimpleClickListener(onClick.value)
    }
}
