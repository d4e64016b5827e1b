/*
 * Renders an error row in an Epoxy list. The base class inflates the layout through the generated
 * bind function, then onBind fills in the message and the retry button.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.ErrorEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class ErrorEpoxyModel(
    val errorText: String,
    val buttonText: String,
    val onRetry: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<ErrorEpoxyModelBinding>(
    R.layout.error_epoxy_model,
    ErrorEpoxyModelBinding::bind
) {

    override fun onBind(binding: ErrorEpoxyModelBinding) {
        binding.tvErrorText.text = errorText
        binding.tvActionButton.text = buttonText
        // The function inside the wrapper, not the wrapper itself, becomes the button's click
        // action.
        binding.tvActionButton.setSimpleClickListener(onRetry.value)
    }
}
