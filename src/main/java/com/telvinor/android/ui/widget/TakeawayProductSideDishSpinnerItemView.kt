/*
 * Builds a side-dish row from an inflated spinner layout and forwards taps on its food-information
 * image to an optional callback. The image is shown or removed through setShowFoodInfoImage, which
 * keeps its flag and the view's visibility in step.
 */
package com.telvinor.android.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.ui.R

@SuppressLint("ViewConstructor")
class TakeawayProductSideDishSpinnerItemView  @JvmOverloads constructor(context: Context,
                                                                        attrs: AttributeSet? = null,
                                                                        defStyleAttr: Int = 0
        ) : FrameLayout(context, attrs, defStyleAttr) {

    private var showFoodInfoImage: Boolean = false

    var items: List<String>? = null

    var onFoodInformationClickListener:  ((View) -> (Unit))? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.product_sidedish_spinner_item, this)
        // The listener is read at tap time, so it can be assigned or replaced after construction.
        // While it is null, taps do nothing.
        findViewById<AppCompatImageView>(R.id.additivesImage).setOnClickListener { foodInfoButton ->
            onFoodInformationClickListener?.let { it(foodInfoButton) }
        }
    }

    fun getShowFoodInfoImage(): Boolean = showFoodInfoImage

    fun setShowFoodInfoImage(showFoodInfoImage: Boolean) {
        this.showFoodInfoImage = showFoodInfoImage

        findViewById<AppCompatImageView>(R.id.additivesImage).visibility = if (showFoodInfoImage) View.VISIBLE else View.GONE
    }

}
