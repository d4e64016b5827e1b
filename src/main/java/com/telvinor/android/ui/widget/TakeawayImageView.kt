/*
 * Image view that reads three custom XML attributes at inflation and, when page, section and
 * string are all given, passes them to setTranslatableText as its content description source.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.ui.R

class TakeawayImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // Without a theme the safe call skips the whole block, and the view keeps no translated
        // description.
        context.theme?.obtainStyledAttributes(
            attrs, R.styleable.TakeawayImageView, 0, 0
        )?.let {
            try {
                // Translated content description, applied only when page, section and string are all set
                safeLet(
                    it.getString(R.styleable.TakeawayImageView_contentDescriptionPage),
                    it.getString(R.styleable.TakeawayImageView_contentDescriptionSection),
                    it.getString(R.styleable.TakeawayImageView_contentDescriptionString)
                ) { page, section, string ->
                    setTranslatableText(null, null, null, page, section, string)
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attributes
                // throws.
                it.recycle()
            }
        }
    }
}
