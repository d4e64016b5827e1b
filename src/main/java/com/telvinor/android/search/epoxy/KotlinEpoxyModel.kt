package com.telvinor.android.search.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel

/**
 * An Epoxy model for one layout, bound through its view binding: bindingMethod turns the inflated
 * view into the binding that onBind fills.
 */
abstract class KotlinEpoxyModel<T : ViewBinding>(
    @LayoutRes private val layout: Int,
    private val bindingMethod: (View) -> T
) : EpoxyModel<View>() {

    abstract fun onBind(binding: T)

    override fun bind(view: View) {
        onBind(bindingMethod(view))
    }

    override fun getDefaultLayout(): Int = layout
}
