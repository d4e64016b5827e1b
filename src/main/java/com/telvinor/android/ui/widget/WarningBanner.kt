package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.R

/**
 * View that displays a red/orange alert banner with up to two action buttons.
 */
class WarningBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The type of a [WarningBanner]. This property affects the appearance.
     */
    enum class BannerType {
        WARNING, ERROR
    }

    /**
     * Banner text visible to the user
     */
    var text: CharSequence?
        get() {
            val warningBannerText = findViewById<TakeawayTextView>(R.id.warningBannerText)
            return warningBannerText.text
        }
        set(text) {
            val warningBannerText = findViewById<TakeawayTextView>(R.id.warningBannerText)

            warningBannerText.setMarkdownText(text?.toString() ?: "")
        }

    /**
     * Sets the type of the banner. See [BannerType] for possible options.
     */
    fun setType(type: BannerType) {
        // WARNING pairs dark text with a light tinted background, while ERROR uses white text and
        // icon on red, so both action buttons must follow the text colour.
        when (type) {
            BannerType.WARNING -> {
                findViewById<AppCompatImageView>(R.id.warningBannerIcon).setImageResource(R.drawable.ic_warning_black)
                findViewById<ConstraintLayout>(R.id.warningBanner).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.marigold_alpha_25)
                )
                findViewById<TakeawayTextView>(R.id.warningBannerText).setTextColor(
                    ContextCompat.getColor(context, R.color.spruce)
                )
                findViewById<TakeawayButton>(R.id.warningBannerLeftAction).setTextColor(
                    ContextCompat.getColor(context, R.color.takeaway_orange)
                )
                findViewById<TakeawayButton>(R.id.warningBannerRightAction).setTextColor(
                    ContextCompat.getColor(context, R.color.takeaway_orange)
                )
            }
            BannerType.ERROR -> {
                findViewById<AppCompatImageView>(R.id.warningBannerIcon).setImageResource(R.drawable.ic_warning_white)
                findViewById<ConstraintLayout>(R.id.warningBanner)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
                findViewById<TakeawayTextView>(R.id.warningBannerText).setTextColor(Color.WHITE)
                findViewById<TakeawayButton>(R.id.warningBannerLeftAction).setTextColor(Color.WHITE)
                findViewById<TakeawayButton>(R.id.warningBannerRightAction).setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Optional action button clickable by the user. Button is displayed on the left side of the
     * banner. If using this make sure to call [setVisible] intended to trigger showing this
     * action's visibility.
     *
     * The visible title and its onClickListener can be dynamic.
     * Resets the visibility of the element to GONE if text is null
     */
    fun setNegativeAction(text: String?, listener: OnClickListener? = null) {
        setAction(findViewById(R.id.warningBannerLeftAction), text, listener)
    }

    /**
     * Optional action button clickable by the user. Button is displayed on the right side of the
     * banner. If using this make sure to call [setVisible] intended to trigger showing this
     * action's visibility.
     *
     * The visible title and its onClickListener can be dynamic.
     * Resets the visibility of the element to GONE if text is null
     */
    fun setPositiveAction(text: String?, listener: OnClickListener? = null) {
        setAction(findViewById(R.id.warningBannerRightAction), text, listener)
    }

    private fun setAction(actionButtonReference: TakeawayButton, text: String?, listener: OnClickListener?) {
        // Null text hides the button as GONE. A null listener keeps whatever listener the button
        // had before, so passing null does not clear it.
        when (text) {
            null -> actionButtonReference.isVisible = false
            else -> {
                actionButtonReference.text = text
                if (listener != null) {
                    actionButtonReference.setOnClickListener(listener)
                }
                // The button only becomes visible here, but the banner itself stays hidden until
                // show or setVisible(true) runs.
                actionButtonReference.isGone = false
            }
        }
    }

    /**
     * Show or hide this banner.
     *
     * To display dynamic types and texts use [show] instead.
     */
    fun setVisible(isVisible: Boolean) {
        when (isVisible) {
            true -> show()
            false -> dismiss()
        }
    }

    /**
     * Hide this banner animated.
     *
     * Hide means collapsing, but item will still be in view tree and still have size of 0.
     */
    fun dismiss() {
        collapse()
    }

    /**
     * Shows the warning banner animated.
     */
    fun show() {
        expand()
    }

    /**
     * Sets the text and type of the banner and shows it animated.
     */
    fun show(text: String, type: BannerType) {
        this.text = text
        setType(type)
        expand()
    }

    /**
     * This flag is set when an animation starts, not when it ends. collapse checks it while expand
     * checks it together with visibility.
     */
    var expanded = false
    /**
     * Both expand and collapse use the same 250 ms duration.
     */
    private val ANIMATION_DURATION = 250L

    private fun expand() {
        // After a collapse finishes, the view is INVISIBLE, so a later expand passes this check
        // and runs again.
        if (isVisible && expanded) {
            return
        }
        expanded = true

        // measureSpec will be used to measure height of view
        isVisible = true
        val wrapContentMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // The width is pinned to the current laid-out width so wrapped text measures to the same
        // number of lines it will show.
        val matchParentMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        // measureSpecs of view width and unspecified heights are used to measure it's view height
        measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        // For example, a natural height of 120 px animates from 0 to 120 over 250 ms.
        val targetHeight = measuredHeight
        slideAnimator(0, targetHeight).apply {
            interpolator = FastOutSlowInInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Switching back to WRAP_CONTENT lets later text or button changes resize the
                    // banner instead of leaving it at the measured height.
                    layoutParams = layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            })

            duration = ANIMATION_DURATION
        }.start()
    }

    /**
     * Hides this banner animated.
     */
    private fun collapse() {
        // Calling dismiss before any show, or calling it twice, does nothing.
        if (!expanded) {
            return
        }
        expanded = false

        // The collapse starts from the current height, so it shrinks from whatever size the banner
        // has now.
        slideAnimator(height, 0).apply {
            interpolator = FastOutSlowInInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE with zero height keeps the view in the tree without taking space.
                    if (!expanded) {
                        visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }
            })
            duration = ANIMATION_DURATION
        }.start()
    }

    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        // Every animation frame writes a new height into the layout params.
        animator.addUpdateListener { valueAnimator -> setHeight(valueAnimator.animatedValue as Int) }
        return animator
    }

    /**
     * This needs the layout params from the parent, which is why init defers its first call with
     * post.
     */
    private fun setHeight(height: Int) {
        // The params are reassigned rather than only mutated, so the setter requests a new layout.
        layoutParams = layoutParams.apply {
            this.height = height
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.warning_banner, this)
        // Both actions start hidden and only appear once setNegativeAction or setPositiveAction
        // gives them text.
        findViewById<TakeawayButton>(R.id.warningBannerLeftAction).isVisible = false
        findViewById<TakeawayButton>(R.id.warningBannerRightAction).isVisible = false
        // The banner starts INVISIBLE so the first expand is not skipped by its visibility check.
        visibility = View.INVISIBLE
        // start collapsed, deferred until the view has layout params
        post {
            setHeight(0)
        }
    }
}
