package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.LoadingEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

/**
 * The model of pageLoadingEpoxyModelBinder: the loading row shown under the last loaded page.
 */
class PageLoadingEpoxyModel : KotlinEpoxyModel<LoadingEpoxyModelBinding>(
    R.layout.loading_epoxy_model,
    pageLoadingEpoxyModelBinder
) {
    override fun onBind(binding: LoadingEpoxyModelBinding) = Unit
}
