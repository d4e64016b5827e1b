/*
 * Shows a popup bubble next to an anchor view, with an overlay view added to the anchor's root,
 * and closes it on tap or when that root stops being shown. Builder collects the options and
 * build() fills in defaults; the private constructor then creates the PopupWindow and an invisible
 * content layout. show() registers global layout listeners on that content and posts
 * showAtLocation. A chain of listeners then moves the popup beside the anchor, adds the overlay,
 * and finally reveals the content and fires onShow. dismiss() and the PopupWindow's onDismiss
 * callback share the dismissed flag, so the dismiss listener is notified once.
 */
package com.telvinor.android.ui.widget.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.telvinor.android.ui.R

/*
 * This class comprehends methods to add a tooltip.
 * Constructor is private so a builder must be used in order to build.
 */
class ToolTip private constructor(
    builder: Builder
) : PopupWindow.OnDismissListener {

    /* region Attributes */

    private val context: Context = builder.context
    private val gravity = builder.gravity
    private val overlayWindowBackgroundColor = builder.overlayWindowBackgroundColor
    private val popupView = requireNotNull(builder.popupView)
    private val textViewId = builder.textViewId
    private val messageId = builder.messageId
    private val popupTitle = builder.title
    private val popupMessage = builder.message
    private val anchorView = builder.anchorView
    /**
     * Parent that receives the overlay; its visibility also drives auto-dismiss and the check
     * before showing.
     */
    private var rootView: ViewGroup = findFrameLayout(anchorView)
    private val highlightShape = builder.highlightShape
    private val onDismissListener = builder.onDismissListener
    private val onShowListener = builder.onShowListener

    private lateinit var popupWindow: PopupWindow
    private lateinit var contentLayout: View
    private lateinit var overlay: View

    /**
     * Set by dismiss() or onDismiss(). Every listener and the posted runnable check it and do
     * nothing once it is set, and show() throws after it.
     */
    private var dismissed = false
    /**
     * Flips on each overlay touch, so the overlay consumes the first event it sees, passes on the
     * next, consumes the third, and so on.
     */
    private var interceptTouchEvent = true

    /**
     * Gap between the anchor's edge and the popup, used by calculatePopupLocation.
     */
    private var margin: Float = context.resources.getDimension(R.dimen.tooltip_margin)
    private var padding: Float = context.resources.getDimension(R.dimen.tooltip_padding)

    private val overlayTouchListener: View.OnTouchListener
    private val locationLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private lateinit var popupLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private lateinit var showLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private val autoDismissLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /* endregion */

    /* region Init Methods */

    init {
        // Runs before the listeners below are assigned; that order holds because they are only
        // used from show().
        init()

        overlayTouchListener = object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                return interceptTouchEvent.also {
                    interceptTouchEvent = !it
                }
            }
        }

        // First stage, run once the content has been laid out and its width and height are known.
        // It replaces itself with popupLayoutListener so the move and the overlay happen once per
        // show.
        locationLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val window = popupWindow
                if (dismissed) return

                removeOnGlobalLayoutListener(window.contentView, this)
                window.contentView.viewTreeObserver.addOnGlobalLayoutListener(
                    popupLayoutListener
                )

                val point = calculatePopupLocation()
                //Enable clipping while updating the position.
                window.isClippingEnabled = true
                window.update(point.x.toInt(), point.y.toInt(), window.width, window.height)
                //Force layout to occur right meow!
                window.contentView.requestLayout()

                createOverlay()
            }
        }
        // Second stage: hands over to showLayoutListener and asks for one more layout pass after
        // the move.
        popupLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val window = popupWindow
                if (dismissed) return

                removeOnGlobalLayoutListener(window.contentView, this)
                window.contentView.viewTreeObserver.addOnGlobalLayoutListener(
                    showLayoutListener
                )

                //Force layout to occur right meow!
                window.contentView.requestLayout()
            }
        }
        // Last stage: the content was left INVISIBLE in configContentView and only becomes visible
        // here, after it has been repositioned.
        showLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val window = popupWindow
                if (dismissed) return

                onShowListener?.onShow(this@ToolTip)

                removeOnGlobalLayoutListener(window.contentView, this)
                contentLayout.visibility = View.VISIBLE
            }
        }
        // Stays registered until onDismiss and dismisses the tooltip as soon as rootView is no
        // longer shown.
        autoDismissLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (dismissed) return

                if (!rootView.isShown) {
                    dismiss()
                }
            }
        }
    }

    private fun init() {
        // Must run first, because configContentView assigns popupWindow.contentView.
        configPopupWindow()

        configContentView()
    }

    private fun configPopupWindow() {
        val window = PopupWindow(context, null, mDefaultPopupWindowStyleRes).apply {
            setOnDismissListener(this@ToolTip)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(context.getDrawable(R.drawable.background_rounded_corners_white))
            elevation = 8f
            isOutsideTouchable = true
            isTouchable = true
            // Any ACTION_UP reaching the popup window dismisses it. Returning false still lets the
            // window handle the event normally.
            setTouchInterceptor(object : View.OnTouchListener {
                override fun onTouch(
                    view: View,
                    event: MotionEvent
                ): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        dismiss()
                        view.performClick()
                    }
                    return false
                }
            })
            // Clipping starts off for the first placement at the root's corner and is switched on
            // when locationLayoutListener moves the window.
            isClippingEnabled = false
            isFocusable = true
        }

        popupWindow = window
    }

    /**
     * Throws IllegalArgumentException if called after dismissal. The show is posted so it runs
     * after pending work on the root view's message queue.
     */
    fun show() {
        verifyDismissed()

        contentLayout.run {
            viewTreeObserver?.addOnGlobalLayoutListener(locationLayoutListener)
            viewTreeObserver?.addOnGlobalLayoutListener(autoDismissLayoutListener)
        }
        rootView.post(object : Runnable {
            override fun run() {
                if (dismissed) return
                if (rootView.isShown) {
                    // The first position is the root's bottom-right corner, while the content is
                    // still invisible. locationLayoutListener then moves it to the computed place.
                    popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, rootView.width, rootView.height)
                } else {
                    Log.e(TAG, "Tooltip cannot be shown, root view is invalid or has been closed.")
                }
            }
        })
    }

    private fun verifyDismissed() {
        if (dismissed) {
            throw IllegalArgumentException("Tooltip has been dismissed.")
        }
    }

    /**
     * This method adds overlay view to rootView using anchor view to calculate rectangle.
     */
    private fun createOverlay() {
        // Built from the anchor view, highlight shape and overlay colour, and sized to fill
        // rootView.
        overlay = OverlayView(
            context, anchorView, highlightShape, overlayWindowBackgroundColor
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setOnTouchListener(overlayTouchListener)
        }
        rootView.addView(overlay)
    }

    /**
     * Window coordinates for the popup's top-left corner. Example: anchor (100,400)-(300,480),
     * content 240x80, margin 8. BOTTOM gives x=200-120=80, y=488, and TOP gives y=400-80-8=312.
     * Any gravity not matched below, such as Gravity.LEFT (which differs from START), leaves the
     * point at (0,0).
     */
    private fun calculatePopupLocation(): PointF {
        val location = PointF()
        // Uses the anchor's measured size, so the anchor must already be measured.
        val anchorRect: RectF = getRectangularCropInWindow(anchorView)
        val anchorCenter = PointF(anchorRect.centerX(), anchorRect.centerY())

        when (gravity) {
            Gravity.TOP -> {
                location.x = anchorCenter.x - popupWindow.contentView.width / 2f
                location.y = anchorRect.top - popupWindow.contentView.height - margin
            }
            Gravity.BOTTOM -> {
                location.x = anchorCenter.x - popupWindow.contentView.width / 2f
                location.y = anchorRect.bottom + margin
            }
            Gravity.START -> {
                location.x = anchorRect.left - popupWindow.contentView.width - margin
                location.y = anchorCenter.y - popupWindow.contentView.height / 2f
            }
            Gravity.END -> {
                location.x = anchorRect.right + margin
                location.y = anchorCenter.y - popupWindow.contentView.height / 2f
            }
            Gravity.CENTER -> {
                location.x = anchorCenter.x - popupWindow.contentView.width / 2f
                location.y = anchorCenter.y - popupWindow.contentView.height / 2f
            }
        }

        return location
    }

    private fun configContentView() {
        // A plain TextView, which is the default, only gets the title. Otherwise both TextViews
        // are looked up by id. If both ids stay at the default text1, the message overwrites the
        // title.
        if (popupView is TextView) {
            (popupView as TextView).text = popupTitle
        } else {
            (popupView.findViewById(textViewId) as TextView).text = popupTitle
            (popupView.findViewById(messageId) as TextView).text = popupMessage
        }

        popupView.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())

        // Wraps popupView. This layout becomes the window's content view, and all layout listeners
        // are attached to its tree.
        contentLayout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            setPadding(0, 0, 0, 0)
            addView(popupView)
        }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
        params.gravity = Gravity.CENTER
        popupView.layoutParams = params
        contentLayout.visibility = View.INVISIBLE
        popupWindow.contentView = contentLayout
    }

    /**
     * Sets the flag before notifying, so the onDismiss callback triggered by popupWindow.dismiss()
     * sees it set and does not notify a second time.
     */
    fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        onDismissListener?.onDismiss(this)
        popupWindow.dismiss()
    }

    // region PopupWindow.onDismissListener Override & Helpers

    override fun onDismiss() {
        // Also runs when the PopupWindow closes by itself, for example on an outside touch. Only
        // then is notifyListener true.
        val notifyListener = !dismissed
        dismissed = true
        rootView.removeView(overlay)
        if (notifyListener) onDismissListener?.onDismiss(this)
        // popupWindow.contentView is contentLayout, where show() and the listener chain registered
        // these listeners. Removing a listener that is not registered has no effect.
        removeOnGlobalLayoutListener(popupWindow.contentView, locationLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, popupLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, showLayoutListener)
        removeOnGlobalLayoutListener(popupWindow.contentView, autoDismissLayoutListener)
    }

    /**
     * This method calculates the bounds of the anchor [View] in its window, so helps to draw highlight area.
     *
     * @param view The anchor view that we will draw a highlight to.
     * @return [View]'s bounds in window coordinates.
     */
    private fun getRectangularCropInWindow(view: View): RectF {
        // Top-left of the view in window coordinates; the right and bottom edges add its measured
        // size.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(),
            (location[1] + view.measuredHeight).toFloat()
        )
    }

    fun removeOnGlobalLayoutListener(
        view: View,
        listener: ViewTreeObserver.OnGlobalLayoutListener
    ) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Starts from the top of the anchor's hierarchy. If that root has exactly one child and it is
     * a FrameLayout, the overlay goes into that child instead.
     */
    private fun findFrameLayout(anchorView: View): ViewGroup {
        var rootView = anchorView.rootView as ViewGroup
        if (rootView.childCount == 1 && rootView.getChildAt(0) is FrameLayout) {
            rootView = rootView.getChildAt(0) as ViewGroup
        }

        return rootView
    }

    interface OnDismissListener {
        fun onDismiss(tooltip: ToolTip)
    }

    interface OnShowListener {
        fun onShow(tooltip: ToolTip)
    }

    /**
     * Every option is a public var, so it can be set directly or through the fluent methods.
     * Calling build() without setting anchorView throws when the constructor reads it.
     */
    class Builder(
        val context: Context
    ) {
        /**
         * build() resets any value outside 0..1 to 0.
         */
        var highlightShape: Int = 1
        /**
         * build() turns 0 into Color.BLACK, so a fully transparent colour of 0 cannot be
         * requested.
         */
        var overlayWindowBackgroundColor: Int = 0
        var popupView: View? = null
        /**
         * popupView(layout, textViewId, messageId) replaces both ids together with the inflated
         * layout.
         */
        var textViewId: Int = android.R.id.text1
        var messageId: Int = android.R.id.text1
        var gravity: Int = Gravity.BOTTOM
        var onDismissListener: OnDismissListener? = null
        var onShowListener: OnShowListener? = null
        var title: CharSequence = ""
        var message: CharSequence = ""
        lateinit var anchorView: View

        fun build(): ToolTip {
            if (overlayWindowBackgroundColor == 0) {
                overlayWindowBackgroundColor = Color.BLACK
            }
            if (popupView == null) {
                popupView = TextView(context)
            }

            if (highlightShape < 0 || highlightShape > 1) {
                highlightShape = 0
            }

            return ToolTip(this)
        }

        fun popupView(@LayoutRes contentViewId: Int, @IdRes textViewId: Int, @IdRes messageId: Int): Builder {
            // Inflated without a parent; its layout params are replaced in configContentView
            // anyway.
            this.popupView =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(contentViewId, null, false)
            this.textViewId = textViewId
            this.messageId = messageId
            return this
        }

        fun popupTitle(text: CharSequence): Builder {
            this.title = text
            return this
        }

        fun popupMessage(text: CharSequence): Builder {
            this.message = text
            return this
        }

        /**
         * Sets only the title, from a string resource.
         */
        fun text(@StringRes textRes: Int): Builder {
            this.title = context.getString(textRes)
            return this
        }

        fun anchorView(anchorView: View): Builder {
            this.anchorView = anchorView
            return this
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun onDismissListener(onDismissListener: OnDismissListener): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        fun onShowListener(onShowListener: OnShowListener): Builder {
            this.onShowListener = onShowListener
            return this
        }

        fun highlightShape(highlightShape: Int): Builder {
            this.highlightShape = highlightShape
            return this
        }
    }

    companion object {

        const val TOOLTIP_DELAY_MILLISECONDS = 250L
        /**
         * Passed to the PopupWindow constructor as its default style attribute.
         */
        private val mDefaultPopupWindowStyleRes = android.R.attr.popupWindowStyle
        private val TAG: String = ToolTip::class.java.simpleName
    }
}
