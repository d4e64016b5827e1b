/*
 * Shows a rating as bold text next to a review count in parentheses, with the layout inflated into
 * the view at construction.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telvinor.android.ui.R

class RatingView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.ratingbar, this)
    }

    var rating: String? = null
        set(value) {
            field = value
            // A null or blank rating hides the number with GONE, so it takes no space.
            if (value.isNullOrBlank()) {
                findViewById<TakeawayTextView>(R.id.ratingNumber).visibility = GONE
            } else {
                val spannableString = SpannableStringBuilder(value.toString()).apply {
                    // The span covers the whole string, from 0 to its length.
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                findViewById<TakeawayTextView>(R.id.ratingNumber).text = spannableString
                findViewById<TakeawayTextView>(R.id.ratingNumber).visibility = VISIBLE
            }
        }

    /**
     * The default "0" does not run the setter, so the initial label and visibility come from the
     * layout.
     */
    var count: String = "0"
        set(value) {
            findViewById<TakeawayTextView>(R.id.ratingCount).text = "($value)"
            // Only the exact string "0" hides the whole view, and INVISIBLE keeps its space. For
            // example, "12" shows as "(12)".
            visibility = if (value == "0") INVISIBLE else VISIBLE
            field = value
        }
}
