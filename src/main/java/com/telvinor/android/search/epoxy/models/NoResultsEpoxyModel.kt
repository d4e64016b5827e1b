/*
 * Renders a single text row for an empty search result, and onBind writes the stored text into the
 * layout's text view each time the model is bound.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.NoResultsEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

data class NoResultsEpoxyModel(
    val text: String
) :
    KotlinEpoxyModel<NoResultsEpoxyModelBinding>(
        R.layout.no_results_epoxy_model,
        NoResultsEpoxyModelBinding::bind
    ) {

    override fun onBind(binding: NoResultsEpoxyModelBinding) {
        binding.tvNoResultsText.text = text
    }
}
