/*
 * Shows one dish row: it binds the dish name into the row's text view and makes the whole row
 * clickable, so a tap runs the wrapped onClick lambda.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.DishEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class DishEpoxyModel(
    val dish: DishUiModel,
    val onClick: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<DishEpoxyModelBinding>(
    R.layout.dish_epoxy_model,
    DishEpoxyModelBinding::bind
) {

    override fun onBind(binding: DishEpoxyModelBinding) {
        with(binding) {
            // Only the dish name is bound here; no other DishUiModel field appears in this row.
            binding.tvName.text = dish.dishName
            root.setSimpleClickListener(onClick.value)
        }
    }
}
