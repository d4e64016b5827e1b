/*
 * Draws a five-star rating from a fractional value and, when interactive, lets the user pick a
 * whole-star rating by tapping a star. The star images come from an inflated layout. Styled
 * attributes read at inflation decide interactivity, star size and margins, and each star gets a
 * spoken description. Setting rating redraws every star, a tap goes through rating and then
 * onRatingChanged, and setCounters greys out stars whose counter is not positive.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class TakeawayRatingBar @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the new rating, truncated to an Int, after each tap. It does nothing by default.
     */
    var onRatingChanged: (Int) -> Unit = {}

    /**
     * Each star n turns yellow when the value is at least n and half when it is at least n - 0.5.
     * For 3.7, stars one to three are yellow, star four is half and star five is grey.
     */
    var rating: Float = 0f
        set(value) {
            field = value
            findViewById<ImageView>(R.id.ratingBarStar1).setImageResource(
                    when {
                        value >= 1 -> R.drawable.ic_ta_star_yellow
                        value >= 0.5f -> R.drawable.ic_ta_star_half
                        else -> R.drawable.ic_ta_star_grey
                    }
            )
            findViewById<ImageView>(R.id.ratingBarStar2).setImageResource(
                    when {
                        value >= 2 -> R.drawable.ic_ta_star_yellow
                        value >= 1.5f -> R.drawable.ic_ta_star_half
                        else -> R.drawable.ic_ta_star_grey
                    }
            )
            findViewById<ImageView>(R.id.ratingBarStar3).setImageResource(
                    when {
                        value >= 3 -> R.drawable.ic_ta_star_yellow
                        value >= 2.5f -> R.drawable.ic_ta_star_half
                        else -> R.drawable.ic_ta_star_grey
                    }
            )
            findViewById<ImageView>(R.id.ratingBarStar4).setImageResource(
                    when {
                        value >= 4 -> R.drawable.ic_ta_star_yellow
                        value >= 3.5f -> R.drawable.ic_ta_star_half
                        else -> R.drawable.ic_ta_star_grey
                    }
            )
            findViewById<ImageView>(R.id.ratingBarStar5).setImageResource(
                    when {
                        value >= 5 -> R.drawable.ic_ta_star_yellow
                        value >= 4.5f -> R.drawable.ic_ta_star_half
                        else -> R.drawable.ic_ta_star_grey
                    }
            )
        }

    var isInteractable = false
        set(value) {
            if (value) {
                for (i in 0..childCount) {
                    getChildAt(i)?.setOnClickListener {
                        // Tapping a star other than the current rating selects it, and tapping the
                        // star equal to the current rating lowers it by one. With rating 3,
                        // tapping the third star (i = 2) gives 2, while tapping the fourth gives
                        // 4.
                        rating = if (rating <= 0 || rating != (i + 1).toFloat()) {
                            (i + 1).toFloat()
                        } else {
                            i.toFloat()
                        }
                        onRatingChanged(rating.toInt())
                    }
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            } else {
                for (i in 0..childCount) {
                    getChildAt(i)?.setOnClickListener(null)
                    // setOnClickListener(null) leaves the star clickable: it would take the taps meant for the row around it
                    getChildAt(i)?.isClickable = false
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
            }
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.ratingbar_search, this)
        this.context.theme?.apply {
            val attributes = R.styleable.TakeawayRatingBar
            obtainStyledAttributes(attrs, attributes, 0, 0).apply {
                try {
                    // Goes through the isInteractable setter, so it runs after inflation, when the
                    // star children exist to receive listeners.
                    isInteractable = getBoolean(R.styleable.TakeawayRatingBar_isInteractable, false)
                    val sizeInPx = getDimensionPixelSize(R.styleable.TakeawayRatingBar_starSize, 0)
                    // A size of 0, the default, keeps the star sizes from the layout. Otherwise
                    // every child gets the same square LayoutParams instance.
                    if (sizeInPx != 0) {
                        val params = LayoutParams(sizeInPx, sizeInPx)
                        // A startMargin of -1 counts as unset and falls back to the
                        // rating_bar_star_margin dimension. The one value is used for both the
                        // start and end margins.
                        val margin = getDimensionPixelSize(R.styleable.TakeawayRatingBar_startMargin, -1).takeIf { it != -1
                        } ?: resources.getDimensionPixelSize(R.dimen.rating_bar_star_margin)

                        params.marginEnd = margin
                        params.marginStart = margin
                        children.forEach { child ->
                            child.layoutParams = params
                        }
                    }
                    for (i in 0 until childCount) setAccessibilityText(i, getChildAt(i))
                } finally {
                    // The styled attribute array is recycled even if reading it throws.
                    recycle()
                }
            }

        }
    }

    /**
     * Indexes 0 to 4 map to the one- to five-star descriptions, and any other index gets the
     * no-rating text.
     */
    private fun setAccessibilityText(index: Int, child: View) {
        child.contentDescription = when (index) {
            0 -> TextProvider.get("accessibility", "review", "one_star")
            1 -> TextProvider.get("accessibility", "review", "two_stars")
            2 -> TextProvider.get("accessibility", "review", "three_stars")
            3 -> TextProvider.get("accessibility", "review", "four_stars")
            4 -> TextProvider.get("accessibility", "review", "five_stars")
            else -> TextProvider.get("accessibility", "review", "no_rating")
        }
    }



    fun setCounters(counters: List<Int>) {
        // Only acts when there are more counters than stars, so counters[i + 1] stays in range.
        // With five stars and six counters, star 0 reads counters[1] and counters[0] is never
        // read. Shorter lists leave every star as it was.
        if (counters.size > childCount) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (counters.isNullOrEmpty() || counters[i + 1] <= 0) { // Star i uses the counter at i + 1.
                    child.isEnabled = false
                    child.alpha = 0.3f
                } else {
                    child.isEnabled = true
                    child.alpha = 1f
                }
            }
        }
    }
}
