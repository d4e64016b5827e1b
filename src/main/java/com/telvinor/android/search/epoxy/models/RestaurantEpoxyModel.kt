package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RestaurantEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

/**
 * UI representation of a restaurant result.
 *
 * @property restaurant A [RestaurantUiModel] that holds the information of the restaurant item.
 * @property onClick Lambda that triggers when the restaurant item is clicked.
 */
data class RestaurantEpoxyModel(
    val restaurant: RestaurantUiModel,
    val onClick: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<RestaurantEpoxyModelBinding>(
    layout = R.layout.restaurant_epoxy_model,
    bindingMethod = RestaurantEpoxyModelBinding::bind
) {

    /**
     * Binds only the restaurant name; tapping anywhere on the row runs onClick.
     */
    override fun onBind(binding: RestaurantEpoxyModelBinding): Unit = with(binding) {
        tvName.text = restaurant.name

        // Set on every bind so a reused row carries this restaurant's callback.
        root.setSimpleClickListener(onClick.value)
    }
}
