package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * A preference row that only shows a text, looked up like a [TakeawayTextView]'s from the
 * textPage, textSection and textString attributes.
 */
class TextPreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayTextView(context, attrs, defStyleAttr)
