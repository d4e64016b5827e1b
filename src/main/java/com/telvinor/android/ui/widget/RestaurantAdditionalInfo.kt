/*
 * Shows up to four info lines inside a wrapping flex row, each a text view from an inflated
 * binding that can carry a left icon, a red or grey tint and text. Callers pick a line with the
 * INDEX_ constants and pass only the aspects they want to change, since a null argument leaves
 * that aspect as it was.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.RestaurantAdditionalInfoBinding

class RestaurantAdditionalInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attributeSet, defStyleAttr) {
    /**
     * These are the only slot indexes setAdditionalInfo accepts; any other value throws
     * IllegalArgumentException before any view changes.
     */
    companion object {
        const val INDEX_0 = 0
        const val INDEX_1 = 1
        const val INDEX_2 = 2
        const val INDEX_3 = 3
    }

    private val binding: RestaurantAdditionalInfoBinding =
        RestaurantAdditionalInfoBinding.inflate(LayoutInflater.from(context), this)


    fun setAdditionalInfo(
        detailIndex: Int,
        text: String? = null,
        iconRes: Int? = null,
        redColor: Boolean? = null
    ) {
        // Maps the index to one of the four binding text views, e.g. INDEX_2 selects infoText3.
        val view = when (detailIndex) {
            INDEX_0 -> binding.infoText1
            INDEX_1 -> binding.infoText2
            INDEX_2 -> binding.infoText3
            INDEX_3 -> binding.infoText4
            else -> throw IllegalArgumentException("index must be one of 0, 1, 2, 3 (received: $detailIndex)")
        }
        // Setting the left icon passes 0 for the top, right and bottom slots, so any drawables
        // there are cleared.
        iconRes?.let { view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0) }
        // This runs after the icon step because the tint targets whatever left drawable the view
        // holds at that moment; with no left drawable only the text color changes.
        redColor?.let { setDrawableTint(redColor, view) }

        view.setTextOrHide(text)
    }

    private fun setDrawableTint(red: Boolean, textView: TakeawayTextView) {
        val colorRes = if (red) {
            R.color.light_red
        } else {
            R.color.brown_grey
        }
        textView.compoundDrawables[0]?.apply {
            colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, colorRes),
                    PorterDuff.Mode.MULTIPLY
                )
        }
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
