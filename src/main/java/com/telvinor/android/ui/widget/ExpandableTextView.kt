/*
 * Shows a piece of text either as a collapsed TextView with an expand icon or as a full expanded
 * TextView, both inflated from one layout. setText puts the same text into both views, then waits
 * for a single layout pass to learn whether the collapsed view ellipsizes its first line; that
 * decides expandable and whether the widget settles collapsed or expanded. expand and collapse
 * both go through setExpanded, which stores the state, notifies the listener and then switches
 * views. An animated expand grows the expanded view's height from 0 while fading the collapsed
 * text and icon; collapsing and non-animated expanding switch at once.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.telvinor.android.ui.R

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Written only by the layout callback in setText, so it stays false until the first layout
     * after text has been set.
     */
    var expandable = false
        private set
    /**
     * Kept across setText calls, so overflowing text that was expanded stays expanded when new
     * text arrives.
     */
    private var expanded = false
    var onExpandedChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Each access runs findViewById again; the views exist once the init block has inflated the
     * layout.
     */
    private val expandableViewCollapsed get() = findViewById<TextView>(R.id.expandableViewCollapsed)
    private val expandableViewExpanded get() = findViewById<TextView>(R.id.expandableViewExpanded)
    private val expandableViewIcon get() = findViewById<ImageView>(R.id.expandableViewIcon)

    init {
        LayoutInflater.from(context).inflate(R.layout.expandable_textview, this)
    }

    fun setText(text: Spanned?) {
        // Null or blank text hides the whole widget; the child views keep their previous text.
        if (text.isNullOrBlank()) {
            visibility = View.GONE
        } else if (text != expandableViewExpanded.text) {
            visibility = View.VISIBLE
            expandableViewExpanded.text = text
            expandableViewCollapsed.text = text
            // Wait for the collapsed text to be laid out to know whether it gets ellipsized
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it fire once; otherwise every later layout
                    // pass, including those during the height animation, would call expand or
                    // collapse again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // If the collapsed first line is cut by 12 characters, the count is 12 > 0 and
                    // the text is expandable; a missing layout counts as not expandable.
                    expandable = expandableViewCollapsed.layout?.getEllipsisCount(0)?.let { it > 0 } ?: false
                    expandableViewIcon.visibility = if (expandable) View.VISIBLE else View.GONE
                    // Text that fits is always shown expanded with the icon gone, even if the user
                    // had collapsed it before.
                    if (!expanded && expandable) {
                        collapse(false)
                    } else {
                        expand(false)
                    }
                }
            })
        }
    }

    fun expand(animate: Boolean) {
        setExpanded(true, animate)
    }

    fun collapse(animate: Boolean) {
        setExpanded(false, animate)
    }

    private fun setExpanded(expanded: Boolean, animate: Boolean) {
        // State and listener are updated before any early return below, and the listener fires
        // even when the state does not change.
        this.expanded = expanded
        onExpandedChangedListener?.invoke(expanded)

        if (expanded) {
            if (animate) {
                // A visible expanded view means an expand has finished or is running, so it is not
                // restarted from height 0.
                if (expandableViewExpanded.visibility != View.GONE) return

                expandableViewExpanded.visibility = View.VISIBLE
                // Exact current width with unspecified height gives the full wrapped text height,
                // which becomes the animation target.
                expandableViewExpanded.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                // With a measured height of 300 px, an animated fraction of 0.5 gives a height of
                // 150 and alpha 0.5 on the collapsed text and icon.
                val animation = ValueAnimator.ofInt(0, expandableViewExpanded.measuredHeight).apply {
                    addUpdateListener { valueAnimator ->
                        val height = valueAnimator.animatedValue as Int
                        val layoutParams = expandableViewExpanded.layoutParams
                        layoutParams.height = height
                        // Reassigning layoutParams makes each frame's new height take effect.
                        expandableViewExpanded.layoutParams = layoutParams
                        val factor = valueAnimator.animatedFraction
                        expandableViewCollapsed.alpha = 1f - factor
                        expandableViewIcon.alpha = 1f - factor
                    }
                    interpolator = FastOutSlowInInterpolator()
                    duration = DEFAULT_ANIMATION_TIME
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            // The icon is hidden only at the end, after it has faded out.
                            expandableViewIcon.visibility = View.GONE
                        }
                    })
                }

                animation.start()
            } else {
                expandableViewExpanded.visibility = View.VISIBLE
                // WRAP_CONTENT replaces the 0 height left by collapse, so the view sizes to its
                // text.
                expandableViewExpanded.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                expandableViewExpanded.requestLayout()
                expandableViewCollapsed.alpha = 0f
                expandableViewIcon.alpha = 0f
                expandableViewIcon.visibility = View.GONE
            }
        } else {
            // Height 0 and GONE put the expanded view back into the state that the animated
            // expand's visibility check expects.
            expandableViewIcon.visibility = if (expandable) View.VISIBLE else View.GONE
            expandableViewCollapsed.alpha = 1f
            expandableViewIcon.alpha = 1f
            val layoutParams = expandableViewExpanded.layoutParams
            layoutParams.height = 0
            expandableViewExpanded.layoutParams = layoutParams
            expandableViewExpanded.visibility = View.GONE
        }
    }
}

/**
 * Length in milliseconds of the animated expand.
 */
private const val DEFAULT_ANIMATION_TIME = 250L
