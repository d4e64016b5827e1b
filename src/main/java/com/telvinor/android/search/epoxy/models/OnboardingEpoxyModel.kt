/*
 * Shows the search onboarding empty state. It binds the empty_state_epoxy_model layout through its
 * generated binding, then gives the root view a search icon and a title and description looked up
 * from TextProvider.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.R as CommonR

class OnboardingEpoxyModel : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    layout = R.layout.empty_state_epoxy_model,
    bindingMethod = EmptyStateEpoxyModelBinding::bind
) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding): Unit = with(binding) {
        root.apply {
            setIcon(CommonR.drawable.ic_emptystate_search)
            setTitle(TextProvider.get("search", "onboarding", "title"))
            setMessage(TextProvider.get("search", "onboarding", "description"))
            // The button text is null because this model wires no click action.
            setButtonText(null)
        }
    }
}
