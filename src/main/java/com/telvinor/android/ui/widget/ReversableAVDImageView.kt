/*
 * Shows an animated vector icon that switches between a regular and a reversed state. The
 * constructor reads two drawable resource ids from XML attributes, loads both drawables and
 * displays the regular one. morph then swaps the drawable, starting its animation when asked, and
 * flips isReversed. isAnimated is never assigned in this class.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.telvinor.android.ui.R

@Suppress("RestrictedApi")
class ReversableAVDImageView : AppCompatImageView {

    /**
     * Only morph changes this, and only when the requested state differs from the current one.
     */
    var isReversed = false
        private set

    var isAnimated = false
        private set

    private var avdRegular: AnimatedVectorDrawableCompat? = null
    private var avdReverse: AnimatedVectorDrawableCompat? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.theme?.run {
            // The TypedArray is recycled in the finally block, so it is released even if loading a
            // drawable throws.
            obtainStyledAttributes(attrs, R.styleable.ReversableAVDImageView, 0, 0)?.run {
                try {
                    // An unset attribute yields PARAMETER_NOT_FOUND, which leaves the drawable
                    // null.
                    getResourceId(R.styleable.ReversableAVDImageView_avd_regular, PARAMETER_NOT_FOUND).run {
                        if (this != PARAMETER_NOT_FOUND) {
                            avdRegular = AnimatedVectorDrawableCompat.create(getContext(), this)
                            this@ReversableAVDImageView.setImageDrawable(avdRegular)
                        }
                    }
                    // The reverse drawable is only loaded here and is not displayed until morph
                    // picks it.
                    getResourceId(R.styleable.ReversableAVDImageView_avd_reverse, PARAMETER_NOT_FOUND).run {
                        if (this != PARAMETER_NOT_FOUND) {
                            avdReverse = AnimatedVectorDrawableCompat.create(getContext(), this)
                        }
                    }
                } finally {
                    recycle()
                }
            }
        }
    }

    fun morph(reverse: Boolean, animate: Boolean = true) {
        // Asking for the current state does nothing, so repeated calls neither restart the
        // animation nor flip the flag.
        if (reverse == isReversed) {
            return
        }
        // An animated move plays the drawable named for the state being left. An instant move
        // shows the drawable of the target state without starting it. For example, going to
        // reversed with animation plays avdRegular, and without animation it shows avdReverse.
        val avd = if (reverse) {
            if (animate) avdRegular else avdReverse
        } else {
            if (animate) avdReverse else avdRegular
        }

        setImageDrawable(avd)

        // If the chosen drawable was never loaded, the image is cleared but the state below still
        // flips.
        if (animate && avd != null) {
            avd.start()
        }

        isReversed = !isReversed
    }


    /**
     * Toggles the state with animation.
     */
    fun morph() {
        morph(!isReversed)
    }

    companion object {
        // value returned by getResourceId when the attribute is not set
        private const val PARAMETER_NOT_FOUND = -1
    }
}
