/*
 * Renders the connection-problem empty state for search. It binds the shared empty-state layout
 * with a search icon and localized title, message and try-again label. Its button runs the
 * supplied callback.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback

data class UserOfflineEpoxyModel(
    val searchKeyword: String,
    val onGoBackToRestaurants: NoHashCallback<() -> Unit>,
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    R.layout.empty_state_epoxy_model,
    EmptyStateEpoxyModelBinding::bind,
) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.apply {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            setTitle(TextProvider.get("takeaway", "dialog", "connection_problem_title"))
            setMessage(TextProvider.get("takeaway", "dialog", "connection_problem_message"))
            setButtonText(TextProvider.get("takeaway", "general", "try_again_button"))
            // The listener reads the callback's value only when clicked, so the lambda held by
            // this model instance is the one invoked.
            setOnButtonClickListener {
                onGoBackToRestaurants.value()
            }
        }
    }
}
