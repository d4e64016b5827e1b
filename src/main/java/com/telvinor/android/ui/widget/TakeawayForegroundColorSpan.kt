/*
 * Styles a span of text with both a color and a typeface. TakeawayExpandableTextView uses it for
 * its expand and collapse labels.
 */
package com.telvinor.android.ui.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

class TakeawayForegroundColorSpan(
    val color: Int,
    val font: Typeface
) : ForegroundColorSpan(color) {

    /**
     * Sets the typeface and then the color on the paint each time the text is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, font)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        paint.typeface = tf
        paint.color = color
    }
}
