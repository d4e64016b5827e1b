package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.telvinor.android.ui.databinding.DineInInfoCardBinding

class DineInInfoCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated without a parent, so the root is attached by the addView below.
     */
    private val binding = DineInInfoCardBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * This only hides the notes view. The dineInNotes text is kept.
     */
    fun hideNotes() {
        binding.dineInNotes.isVisible = false
    }

    /**
     * Each property starts with the layout's text and writes through to its view on set.
     */
    var title: CharSequence? = binding.dineInInfoTitle.text
        set(value) {
            binding.dineInInfoTitle.text = value
            field = value
        }
    var dineInLocation: CharSequence? = binding.dineInLocation.text
        set(value) {
            binding.dineInLocation.text = value
            field = value
        }
    var dineInNotes: CharSequence? = binding.dineInNotes.text
        set(value) {
            binding.dineInNotes.text = value
            field = value
        }
}
