/*
 * Hosts a view-bound pickup card and exposes its title, address and open-map text as properties,
 * plus a click hook on the open-map text.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.PickupInfoCardBinding

class PickupInfoCard @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * Inflated without a parent and then added in init, so the card's root becomes a child of this
     * layout.
     */
    private val binding = PickupInfoCardBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Each property starts from the layout's text. Its setter writes the view and then stores the
     * value, so the getter returns the last assigned value rather than the view's current text.
     */
    var title: CharSequence = binding.pickupInfoTitle.text
        set(value) {
            binding.pickupInfoTitle.text = value
            field = value
        }

    var pickupAddress: CharSequence = binding.pickupAddress.text
        set(value) {
            binding.pickupAddress.text = value
            field = value
        }

    var openMapTitle: CharSequence = binding.pickupOpenMapText.text
        set(value) {
            binding.pickupOpenMapText.text = value
            field = value
        }

    fun setOpenMapButtonListener(click: () -> Unit) {
        binding.pickupOpenMapText.setOnClickListener { click.invoke() }
    }
}
