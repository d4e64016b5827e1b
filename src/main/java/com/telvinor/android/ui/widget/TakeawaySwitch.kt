/*
 * A two-state sliding switch whose handle slides across a track while two texts cross-fade and
 * slide in opposite directions. A single fraction, from 0 for STATE_1 to 1 for STATE_2, drives
 * every child's position and alpha. Dragging sets the fraction directly from the finger, and
 * releasing or cancelling animates it back to 0 or 1 through animateToCurrentState. A drag beyond
 * slideThreshold toward the other side calls setState, which animates, optionally vibrates and
 * notifies onStateChangeListener. onMeasure computes the track widths that the fraction is scaled
 * by, and SavedState carries the state across recreation.
 */
package com.telvinor.android.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.R

class TakeawaySwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        STATE_1,
        STATE_2
    }

    /**
     * Minimum horizontal drag, in pixels, that a release must exceed to switch to the other state.
     */
    val slideThreshold: Int

    /**
     * Distance in pixels the handle travels from fraction 0 to 1; it is computed in onMeasure and
     * is 0 until then.
     */
    private var handleTrackWidth: Int = 0
    /**
     * Distance the texts slide: the measured width minus the wider of the two texts.
     */
    private var textTrackWidth: Int = 0

    /** Slide position of the handle, clamped to 0..1; updates the child views and notifies [onSlideListener]. */
    var fraction = 0f
        private set(value) {
            val clamped = Math.min(1f, Math.max(0f, value))
            field = clamped

            findViewById<FrameLayout>(R.id.handle).translationX = handleTrackWidth * clamped

            // Cross-fade: textState1 goes from 1 to 0 over the first half, and textState2 follows
            // 2c − 1 over the second half. For example, at 0.25 textState1 is 0.5 and textState2
            // is −0.5, and at 0.5 both are 0.
            findViewById<TakeawayTextView>(R.id.textState1).alpha = 1 - (2 * clamped)
            findViewById<TakeawayTextView>(R.id.textState2).alpha = (2 * clamped) - 2 + 1

            // textState1 slides left while textState2 moves in from textTrackWidth to 0; with
            // textTrackWidth 200 at fraction 0.5, they sit at −100 and 100.
            findViewById<TakeawayTextView>(R.id.textState1).translationX = (-1 * clamped) * textTrackWidth
            findViewById<TakeawayTextView>(R.id.textState2).translationX = (1 - clamped) * textTrackWidth

            onSlideListener?.invoke(clamped)
        }

    private var _state = State.STATE_1

    /** The current state; change it with [setState]. */
    val state: State
        get() = _state

    /**
     * Previous state, stored by setState just before the new one and passed to
     * onStateChangeListener.
     */
    private var oldState: State? = null

    /**
     * The running settle animation, kept so that a new animation or a restore can cancel it.
     */
    private var animator: ValueAnimator? = null

    var state1Text: String
        get() = findViewById<TakeawayTextView>(R.id.textState1).text.toString()
        set(value) { findViewById<TakeawayTextView>(R.id.textState1).text = value }

    var state2Text: String
        get() = findViewById<TakeawayTextView>(R.id.textState2).text.toString()
        set(value) { findViewById<TakeawayTextView>(R.id.textState2).text = value }

    var onSlideListener: ((fraction: Float) -> Unit)? = null

    var onStateChangeListener: ((State, oldState: State) -> Unit)? = null

    /**
     * @param ignoreListener If you want to set the new state but ignore the [onStateChangeListener]. The affected [state]'s [State] field
     * will still be changed.
     */
    @JvmOverloads
    fun setState(state: State, ignoreListener: Boolean = false, vibrate: Boolean = false) {

        // The state is not compared with the old one, so setting the same state still animates and
        // still fires the listener, with equal old and new values.
        oldState = _state
        _state = state

        animateToCurrentState()

        // FLAG_IGNORE_GLOBAL_SETTING makes the feedback happen even when system haptics are off;
        // only the view's own flag and the vibrate argument gate it.
        if (isHapticFeedbackEnabled && vibrate) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        }

        if (!ignoreListener) onStateChangeListener?.invoke(state, oldState!!)
    }

    init {

        slideThreshold = context.resources.getDimensionPixelSize(R.dimen.ordermode_switch_slide_threshold)
        setBackgroundResource(R.drawable.ordermode_switch_background)

        // Inflating with this view as parent attaches textState1, textState2 and handle as
        // children, which every findViewById call and onMeasure rely on.
        LayoutInflater.from(context).inflate(R.layout.ordermode_switch, this)

        context.theme?.obtainStyledAttributes(
                attrs,
                R.styleable.TakeawaySwitch,
                0, 0)?.apply {
            try {
                setTexts(
                        getString(R.styleable.TakeawaySwitch_textPage1),
                        getString(R.styleable.TakeawaySwitch_textSection1),
                        getString(R.styleable.TakeawaySwitch_textString1),
                        getString(R.styleable.TakeawaySwitch_textPage2),
                        getString(R.styleable.TakeawaySwitch_textSection2),
                        getString(R.styleable.TakeawaySwitch_textString2)
                )

                // fraction is set before setState, so the animation started there runs from the
                // end value to itself and the switch appears already in place. handleTrackWidth is
                // still 0 at this point, so onMeasure applies the real offset later.
                val state = getInt(R.styleable.TakeawaySwitch_state, 0)
                fraction = state.toFloat()
                when (state) {
                    0 -> setState(State.STATE_1)
                    1 -> setState(State.STATE_2)
                }
            } finally {
                recycle()
            }
        }

        setOnTouchListener(object : View.OnTouchListener {

            var downX = 0f

            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {

                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = motionEvent!!.rawX
                    }
                    MotionEvent.ACTION_MOVE -> {

                        val delta = motionEvent!!.rawX - downX

                        // Drag distance as a share of the whole width, offset by 1 when starting
                        // from STATE_2. For example, with width 300, a 150 px drag right in
                        // STATE_1 gives 0.5, and a 150 px drag left in STATE_2 also gives 0.5.
                        val fraction = when (_state) {
                            State.STATE_1 -> delta / measuredWidth
                            State.STATE_2 -> delta / measuredWidth + 1
                        }

                        this@TakeawaySwitch.fraction = fraction
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        // A cancelled gesture slides back to the end of the unchanged state.
                        animateToCurrentState()
                    }
                    MotionEvent.ACTION_UP -> {

                        val delta = motionEvent!!.rawX - downX

                        // Only a drag past slideThreshold toward the opposite side changes the
                        // state; a short drag, or one in the same direction, leaves the state as
                        // it is.
                        val handled = when (_state) {
                            State.STATE_1 -> {
                                if (delta > slideThreshold) {
                                    setState(State.STATE_2, vibrate = true)
                                    true
                                } else {
                                    false
                                }
                            }
                            State.STATE_2 -> {
                                if (delta < -slideThreshold) {
                                    setState(State.STATE_1, vibrate = true)
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                        // This runs after setState as well, restarting the settle from the current
                        // fraction; for an unhandled release it returns the handle to where it
                        // was.
                        animateToCurrentState()

                        if (handled) {
                            // Consuming the event skips the view's own touch handling, so the
                            // pressed state is cleared by hand here and no click follows the
                            // slide.
                            isPressed = false

                            return true
                        }
                    }
                }

                // Returning false lets View.onTouchEvent see DOWN, MOVE and unhandled UP events,
                // which keeps pressed-state and click handling working.
                return false
            }
        })

        // Registering a click listener makes the view clickable, so onTouchEvent keeps receiving
        // the gesture after DOWN.
        setOnClickListener(TakeawaySwitchClickListener(this))
    }

    override fun onSaveInstanceState(): Parcelable? {

        val superState = super.onSaveInstanceState()

        return SavedState(superState).apply {
            switchState = _state
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {

        if (state is SavedState) {

            // Restoring goes through setState without ignoring the listener, so
            // onStateChangeListener fires. The animation it starts is then cancelled and the
            // fraction is snapped straight to 0 or 1. A missing saved value falls back to STATE_1.
            setState(state.switchState ?: State.STATE_1)
            animator?.cancel()
            fraction = when (_state) {
                State.STATE_1 -> 0f
                State.STATE_2 -> 1f
            }

            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // The three children from the inflated layout are required, and these checks turn a wrong
        // layout into an explicit error.
        if (findViewById<TakeawayTextView>(R.id.textState1) == null) throw IllegalStateException("Must have child with id textState1")
        if (findViewById<TakeawayTextView>(R.id.textState2) == null) throw IllegalStateException("Must have child with id textState2")
        if (findViewById<FrameLayout>(R.id.handle) == null) throw IllegalStateException("Must have child with id handle")

        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // In AT_MOST mode the width is the wider text plus the handle, capped by the parent's
        // limit; for example, texts of 80 and 100 and a handle of 120 give 220. Other modes keep
        // the spec size.
        if (widthMode == MeasureSpec.AT_MOST) {
            val body0Width = findViewById<TakeawayTextView>(R.id.textState1).measuredWidth
            val body1Width = findViewById<TakeawayTextView>(R.id.textState2).measuredWidth
            widthSize = FrameLayout.resolveSize(Math.max(body0Width, body1Width) + findViewById<FrameLayout>(R.id.handle).measuredWidth, widthMeasureSpec)
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            // In AT_MOST mode the height is the handle height plus its vertical margins, used
            // without capping at the spec size.
            heightSize = findViewById<FrameLayout>(R.id.handle).measuredHeight + findViewById<FrameLayout>(R.id.handle).marginLayoutParams.topMargin + findViewById<FrameLayout>(R.id.handle).marginLayoutParams.bottomMargin
        }

        setMeasuredDimension(widthSize, heightSize)

        // For example, width 300, handle 120 and margins of 4 and 4 give a handle track of 172 px.
        handleTrackWidth = measuredWidth - findViewById<FrameLayout>(R.id.handle).measuredWidth - findViewById<FrameLayout>(R.id.handle).marginLayoutParams.leftMargin - findViewById<FrameLayout>(R.id.handle).marginLayoutParams.rightMargin
        textTrackWidth = measuredWidth - Math.max(findViewById<TakeawayTextView>(R.id.textState1).measuredWidth, findViewById<TakeawayTextView>(R.id.textState2).measuredWidth)

        // Reassigning runs the setter again, so child translations pick up the new track widths.
        this.fraction = fraction
    }

    internal fun animateToCurrentState() {

        animator?.cancel()
        // The animation starts from the current fraction, so a release mid-drag continues
        // smoothly, and each frame passes through the fraction setter and reaches onSlideListener.
        animator = ValueAnimator.ofFloat(
                fraction,
                when (_state) {
                    State.STATE_1 -> 0f
                    State.STATE_2 -> 1f
                }
        ).apply {
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
            }
            duration = ANIMATION_DURATION
            start()
        }
    }

    /**
     * In init these values come from XML attributes and are null when an attribute is unset; they
     * are passed on to setTranslatableText as they are.
     */
    fun setTexts(page1: String?, section1: String?, string1: String?, page2: String?, section2: String?, string2: String?) {
        findViewById<TakeawayTextView>(R.id.textState1).setTranslatableText(page1, section1, string1)
        findViewById<TakeawayTextView>(R.id.textState2).setTranslatableText(page2, section2, string2)
    }

    class SavedState : BaseSavedState {

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            // Reads the value that writeToParcel writes after the base-class data; the two must
            // stay in the same order.
            switchState = source.readSerializable() as State?
        }

        internal var switchState: State? = null

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSerializable(switchState)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    companion object {

        /**
         * Length, in milliseconds, of each settle animation.
         */
        const val ANIMATION_DURATION = 500L

        /**
         * Alpha animation factor for the switch.
         */
        const val ALPHA_ANIMATION_FACTOR = 2f
    }
}
