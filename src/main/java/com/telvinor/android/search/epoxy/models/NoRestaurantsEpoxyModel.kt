/*
 * Fills the same empty-state view for a restaurant search with no matches. The header is built as
 * in the dish case, the message and button text use the no_restaurant_results keys, and the button
 * runs onGoToDishes.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback

data class NoRestaurantsEpoxyModel(
    val searchKeyword: String,
    val onGoToDishes: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    R.layout.empty_state_epoxy_model,
    EmptyStateEpoxyModelBinding::bind
) {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        with(binding.root) {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            // The header is the shared no_results header with the keyword spliced in, and a header
            // lacking "$searchResult" shows unchanged.
            setTitle(TextProvider.get("search", "no_results", "header").replace("\$searchResult", searchKeyword))
            setMessage(TextProvider.get("search", "no_restaurant_results", "message"))
            setButtonText(TextProvider.get("search", "no_restaurant_results", "CTA"))
            setOnButtonClickListener { onGoToDishes.value() }
        }
    }
}
