/*
 * Builds a side-dish row by inflating a layout with a checkbox, a name label and a
 * food-information image into this frame, then exposes them through properties. The checked state
 * lives only in the checkbox. Tapping anywhere on the row toggles it, and taps on the image go to
 * whatever listener the caller has set.
 */
package com.telvinor.android.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.ui.R

@SuppressLint("ViewConstructor")
class TakeawayProductSideDishCheckboxItemView @JvmOverloads constructor(context: Context,
                                                                         attrs: AttributeSet? = null,
                                                                         defStyleAttr: Int = 0
        ) : FrameLayout(context, attrs, defStyleAttr) {

    private var showFoodInfoImage: Boolean = false
    /**
     * Has no backing field, so every read and write goes straight to the checkbox view. It
     * therefore also reflects taps made by the user.
     */
    var checked: Boolean
        set(value) {
            findViewById<AppCompatCheckBox>(R.id.checkBoxSidedish).isChecked = value
        }
        get() {
            return findViewById<AppCompatCheckBox>(R.id.checkBoxSidedish).isChecked
        }
    var text: String? = null
        set(value) {
            field = value
            findViewById<TakeawayTextView>(R.id.sidedishName).text = value
        }

    var onFoodInformationClickListener:  ((View) -> (Unit))? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.product_sidedish_checkbox_item, this)
        findViewById<AppCompatImageView>(R.id.additivesImage).setOnClickListener { foodInfoButton ->
            onFoodInformationClickListener?.let { it(foodInfoButton) }
        }
        // A tap on the whole row flips the checkbox, so the box changes wherever in the row the
        // user taps.
        findViewById<LinearLayout>(R.id.sidedishItem).setOnClickListener {
            findViewById<AppCompatCheckBox>(R.id.checkBoxSidedish).toggle()
        }
    }

    fun getShowFoodInfoImage(): Boolean = showFoodInfoImage

    /**
     * GONE also frees the image's space in the row. Until this runs, visibility comes from the
     * inflated layout, not from the false default of the flag.
     */
    fun setShowFoodInfoImage(showFoodInfoImage: Boolean) {
        this.showFoodInfoImage = showFoodInfoImage

        findViewById<AppCompatImageView>(R.id.additivesImage).visibility = if (showFoodInfoImage) View.VISIBLE else View.GONE
    }

}
