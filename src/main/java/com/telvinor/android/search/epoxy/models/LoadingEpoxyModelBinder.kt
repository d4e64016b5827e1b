package com.telvinor.android.search.epoxy.models

import android.view.View
import com.telvinor.android.search.databinding.LoadingEpoxyModelBinding

// Binds an inflated loading view to its generated view binding.
internal object LoadingEpoxyModelBinder : (View) -> LoadingEpoxyModelBinding {
    /**
     * Gives the same View-to-binding function as the ::bind references the other models pass to
     * KotlinEpoxyModel.
     */
    override fun invoke(p1: View): LoadingEpoxyModelBinding = LoadingEpoxyModelBinding.bind(p1)
}
