/*
 * Fills the shared empty-state view for a dish search with no matches. It sets a search icon,
 * texts looked up through TextProvider, and a button that runs onGoToRestaurants.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback

data class NoDishesEpoxyModel(
    val searchKeyword: String,
    val onGoToRestaurants: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    R.layout.empty_state_epoxy_model,
    EmptyStateEpoxyModelBinding::bind
) {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        with(binding.root) {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            // The escaped \$ keeps "$searchResult" as literal text, and each occurrence becomes
            // the keyword, so "None for $searchResult" with "sushi" reads "None for sushi".
            setTitle(TextProvider.get("search", "no_results", "header").replace("\$searchResult", searchKeyword))
            setMessage(TextProvider.get("search", "no_dish_results", "message"))
            setButtonText(TextProvider.get("search", "no_dish_results", "CTA"))
            setOnButtonClickListener { onGoToRestaurants.value() }
        }
    }
}
