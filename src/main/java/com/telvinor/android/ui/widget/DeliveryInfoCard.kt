/*
 * A card showing a title, a delivery address and notes through a view binding, where each property
 * mirrors one text view. The binding is created as a field and its root is attached in init; the
 * properties start from the text the layout already holds.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.telvinor.android.ui.databinding.DeliveryInfoCardBinding
import android.widget.FrameLayout

class DeliveryInfoCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Must stay declared above init and the properties, since both read binding during
     * construction.
     */
    private val binding = DeliveryInfoCardBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Only hides the notes view; the deliveryNotes value and its text stay set.
     */
    fun hideNotes() {
        binding.deliveryNotes.isVisible = false
    }

    /**
     * The setter writes the view and then the backing field; the getter returns the field, so text
     * changed directly on the view is not reflected here.
     */
    var title: CharSequence? = binding.deliveryInfoTitle.text
        set(value) {
            binding.deliveryInfoTitle.text = value
            field = value
        }
    var deliveryAddress: CharSequence? = binding.deliveryAddress.text
        set(value) {
            binding.deliveryAddress.text = value
            field = value
        }
    var deliveryNotes: CharSequence? = binding.deliveryNotes.text
        set(value) {
            binding.deliveryNotes.text = value
            field = value
        }
}
