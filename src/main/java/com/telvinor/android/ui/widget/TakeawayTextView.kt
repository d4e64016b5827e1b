/*
 * An AppCompatTextView that, during construction, reads six string attributes from its XML tag and
 * passes them to setTranslatableText.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telvinor.android.ui.R

/**
 * A [TextView] that reads [R.styleable.TakeawayTextView] attributes from XML:
 *
 * ```xml
 * <com.telvinor.android.ui.widget.TakeawayTextView
 *     android:id="@+id/label"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     app:textPage="LoginPage"
 *     app:textSection="Header"
 *     app:textString="Title" />
 * ```
 */
open class TakeawayTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // If the theme is null, nothing is read; any attribute absent from the tag makes getString
        // return null, so setTranslatableText can receive nulls.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayTextView, 0, 0)?.apply {
            try {
                // Inside apply the receiver is the TypedArray, so the labelled this is what
                // targets the view.
                this@TakeawayTextView.setTranslatableText(
                    getString(R.styleable.TakeawayTextView_textPage),
                    getString(R.styleable.TakeawayTextView_textSection),
                    getString(R.styleable.TakeawayTextView_textString),
                    getString(R.styleable.TakeawayTextView_accessibilityPage),
                    getString(R.styleable.TakeawayTextView_accessibilitySection),
                    getString(R.styleable.TakeawayTextView_accessibilityString),
                )
            } finally {
                // Recycling sits in finally, so the TypedArray is released even if the call above
                // throws.
                recycle()
            }
        }
    }
}
