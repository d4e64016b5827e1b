/*
 * Fills the shared empty-state view when a search returns nothing at all, and its button runs
 * onGoBackToRestaurants.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback

data class NoSearchResultsEpoxyModel(
    val searchKeyword: String,
    val onGoBackToRestaurants: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    R.layout.empty_state_epoxy_model,
    EmptyStateEpoxyModelBinding::bind
) {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        with(binding.root) {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            // "$searchResult" in the header is replaced with searchKeyword, so an empty keyword
            // just removes the placeholder.
            setTitle(TextProvider.get("search", "no_results", "header").replace("\$searchResult", searchKeyword))
            // This message key is the same one NoRestaurantsEpoxyModel uses, but the button label
            // comes from the no_results section rather than no_restaurant_results.
            setMessage(TextProvider.get("search", "no_restaurant_results", "message"))
            setButtonText(TextProvider.get("search", "no_results", "CTA"))
            setOnButtonClickListener { onGoBackToRestaurants.value() }
        }
    }
}
