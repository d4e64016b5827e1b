/*
 * Shows a text either cut to a set number of characters followed by a colored expand label, or in
 * full followed by a collapse label, and tapping switches between the two with a height animation.
 * The constructor inflates a layout holding two TakeawayTextView children, collapsed and expanded,
 * and reads styled attributes for the label color, text size, fonts and character limit.
 * setExpandCollapseTexts must be called before setText, which resets to the collapsed state and
 * builds both texts when the text is long enough. Taps call expand or collapse, which animate the
 * expanded child's height, flip isTextViewExpanded when the animation ends and then notify
 * expandCollapseListener. onMeasure takes its height from whichever child that flag selects.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.telvinor.android.ui.R

class TakeawayExpandableTextView : LinearLayout {

    /**
     * Holds the ellipsis character, a space and the expand label. It is set only by
     * setExpandCollapseTexts, and reading it earlier throws.
     */
    private lateinit var expandText: String
    /**
     * Collapse label with a leading space, so it sits apart from the end of the full text.
     */
    private lateinit var collapseText: String
    private val defaultEllipsis = '\u2026'
    /**
     * Decides which child onMeasure uses for height. It becomes true only when the expand
     * animation ends, and false when the collapse animation ends or setText runs.
     */
    private var isTextViewExpanded = false
    /**
     * Color for both labels. If the attribute is absent, it falls back to the collapsed child's
     * default text color.
     */
    private var ellipsisColor: Int = 0
    /**
     * Font resource used only for the labels. It defaults to R.font.robotoslab_regular.
     */
    private var expandCollapseTextFontFamily = 0
    /**
     * Number of leading characters of the text kept in the collapsed view.
     */
    private var collapsedViewMaxChars = 0

    /**
     * Set listener for when expand/collapse action happen
     */
    var expandCollapseListener: ((isExpanded: Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    /**
     * The layout is inflated before the attributes are read, because the default color and size
     * come from the inflated collapsed child.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.takeaway_expandable_view, this)

        // The constructor's defStyleAttr goes to super but not to this lookup, which passes 0 for
        // both the style attribute and the style resource.
        context.theme?.obtainStyledAttributes(
                attrs, R.styleable.TakeawayExpandableTextView, 0, 0
        )?.apply {

            try {

                val attributeEllipsisColor = R.styleable.TakeawayExpandableTextView_ellipsisColor
                val textColors = findViewById<TakeawayTextView>(R.id.textViewCollapsed).textColors
                val defaultEllipsisColor = textColors.defaultColor
                ellipsisColor = getColor(
                        attributeEllipsisColor, defaultEllipsisColor
                )

                val attributeTextSize = R.styleable.TakeawayExpandableTextView_textSize
                val defaultFontSize = findViewById<TakeawayTextView>(R.id.textViewCollapsed).textSize
                // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX. Both
                // children get the same size so that the collapsed and expanded text wrap alike.
                val fontSizePixel = getDimension(
                        attributeTextSize,
                        defaultFontSize
                )
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePixel)
                findViewById<TakeawayTextView>(R.id.textViewExpanded).setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePixel)

                val attributeTypeface =
                        R.styleable.TakeawayExpandableTextView_fontFamilyReference
                val fontReference = getResourceId(
                        attributeTypeface,
                        -1
                )
                // -1 means the attribute is absent, and both children then keep the typeface from
                // the layout.
                if (fontReference != -1) {
                    // ResourcesCompat.getFont throws a RuntimeException subclass for a missing
                    // font resource. It is caught and logged so construction still completes.
                    try {
                        val font = ResourcesCompat.getFont(context, fontReference)
                        findViewById<TakeawayTextView>(R.id.textViewCollapsed).typeface = font
                        findViewById<TakeawayTextView>(R.id.textViewExpanded).typeface = font
                    } catch (exception: RuntimeException) {
                        Log.e("ExpandableTextView", "font is not found", exception)
                    }
                }

                expandCollapseTextFontFamily = getResourceId(
                        R.styleable.TakeawayExpandableTextView_expandCollapseTextFontFamilyReference,
                        R.font.robotoslab_regular
                )

                // The default limit comes from the integer resource
                // max_chars_expandable_text_view.
                collapsedViewMaxChars = getInteger(
                        R.styleable.TakeawayExpandableTextView_collapsedViewMaxChars,
                        resources.getInteger(R.integer.max_chars_expandable_text_view)
                )
            } finally {
                // Recycling in finally returns the TypedArray even when an attribute read throws.
                recycle()
            }
        }
    }

    /**
     * Fits the width to both text views and the height to the one currently shown.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val specHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        var specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val specHeightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Children are measured first so their measured widths can be compared below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Under AT_MOST the width shrinks to the wider child, for example spec 400 with children
        // of 300 and 350 gives 350. EXACTLY and UNSPECIFIED keep the spec size.
        if (specWidthMode == MeasureSpec.AT_MOST) {
            specWidthSize = findViewById<TakeawayTextView>(R.id.textViewCollapsed).measuredWidth
                .coerceAtLeast(findViewById<TakeawayTextView>(R.id.textViewExpanded).measuredWidth)
        }

        // The height spec is not consulted here. The height is the laid-out text height of the
        // child that matches isTextViewExpanded.
        val calculatedHeight = if (!isTextViewExpanded) {
            getTextViewHeight(findViewById(R.id.textViewCollapsed))
        } else {
            getTextViewHeight(findViewById(R.id.textViewExpanded))
        }
        setMeasuredDimension(specWidthSize, calculatedHeight)
    }

    /**
     * Calculate the height of text view depending line and how much lines it takes.
     */
    private fun getTextViewHeight(textView: TextView): Int =
        with(textView.layout.getLineTop(textView.lineCount)) { this
            .plus(textView.compoundPaddingTop + textView.compoundPaddingBottom)
        }

    /**
     * For example "More" and "Less" give "… More" (6 characters) and " Less".
     */
    fun setExpandCollapseTexts(
        textExpand: String,
        textCollapse: String
    ) {
        this.expandText = defaultEllipsis.toString() + " " + textExpand
        this.collapseText = " $textCollapse"
    }

    /**
     * Every call returns to the collapsed state without animation, even if the view was expanded.
     */
    fun setText(text: String?) {
        isTextViewExpanded = false
        // Null, empty or whitespace-only text hides the whole view and clears both children.
        if (text.isNullOrBlank()) {
            visibility = GONE
            findViewById<TakeawayTextView>(R.id.textViewCollapsed).text = null
            findViewById<TakeawayTextView>(R.id.textViewExpanded).text = null
        } else {
            visibility = VISIBLE
            // Only the collapsed child is shown at first. The expanded child appears only through
            // expand.
            findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility =
                VISIBLE
            findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility =
                GONE
            // Truncation happens only when the text is longer than collapsedViewMaxChars plus the
            // expand label plus 5. With 100 and "… More" (6 chars), that means more than 111
            // chars. Shorter text is shown whole with no toggle. expandText must already be set
            // through setExpandCollapseTexts, or this lateinit read throws.
            if (text.length > collapsedViewMaxChars + expandText.length + 5) {
                // Both texts are built up front, so a tap only swaps which child is visible.
                setCollapsedText(text)
                setExtendedText(text)
            } else {
                // Short text uses only the collapsed child. The click listeners are cleared so
                // that listeners left from an earlier long text no longer expand or collapse.
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).text = text
                findViewById<TakeawayTextView>(R.id.textViewExpanded).text = null
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).setOnClickListener(null)
                findViewById<TakeawayTextView>(R.id.textViewExpanded).setOnClickListener(null)
            }
        }
    }
    /**
     * Builds the first collapsedViewMaxChars characters followed by expandText. The span starts at
     * index 1, after the ellipsis character, so the ellipsis keeps the body style while " More"
     * gets ellipsisColor and the label font. For example, with a limit of 100, a 150-character
     * text becomes its first 100 characters plus "… More".
     */
    private fun setCollapsedText(text: String) {
        val spanBuilderCollapsed = SpannableStringBuilder()
        val ellipsis = SpannableString(expandText)
        // If the font resolves to null, the label is appended without a span, in the body style.
        ResourcesCompat.getFont(context, expandCollapseTextFontFamily)?.let {
            val customTypeFaceSpan =
                TakeawayForegroundColorSpan(
                    ellipsisColor,
                    it
                )
            ellipsis.setSpan(
                customTypeFaceSpan,
                defaultEllipsis.toString().length,
                expandText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val maxCharacters: Int = collapsedViewMaxChars
        // setText calls this only when the text is longer than collapsedViewMaxChars plus the
        // label length plus 5.
        val substringCollapsed = text.substring(0, maxCharacters)
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).text =
            spanBuilderCollapsed.append(substringCollapsed).append(ellipsis)
        // A tap anywhere on the collapsed text starts the expand animation.
        findViewById<TakeawayTextView>(R.id.textViewCollapsed)
            .setOnClickListener {
                expand()
            }
    }

    /**
     * The whole collapse label, including its leading space, is styled, unlike the expand label,
     * whose ellipsis is left unstyled.
     */
    private fun setExtendedText(
        text: String
    ) {
        val spanBuilderExtended = SpannableStringBuilder()
        val shortenText = SpannableString(collapseText)
        ResourcesCompat.getFont(context, expandCollapseTextFontFamily)?.let {
            val customTypeFaceSpan =
                TakeawayForegroundColorSpan(
                    ellipsisColor,
                    it
                )
            shortenText.setSpan(
                customTypeFaceSpan,
                0,
                collapseText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        findViewById<TakeawayTextView>(R.id.textViewExpanded).text =
            spanBuilderExtended.append(text).append(shortenText)

        // A tap anywhere on the full text starts the collapse animation.
        findViewById<TakeawayTextView>(R.id.textViewExpanded)
            .setOnClickListener {
                collapse()
            }
    }

    private fun expand() {
        if (isTextViewExpanded) {
            return
        }
        findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility =
            VISIBLE
        // The expanded child was GONE and has no height yet. Measuring it at the current width
        // with an unbounded height gives its full wrapped height, which becomes the animation
        // target.
        findViewById<TakeawayTextView>(R.id.textViewExpanded).measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // The expanded child grows from 0 to its full height over 200 ms.
        val animator = slideAnimator(0, findViewById<TakeawayTextView>(R.id.textViewExpanded)
            .measuredHeight)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            // The collapsed child is hidden only after the slide, so both are visible while it
            // runs. The flag is then set to true and the listener receives true.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility =
                    View.GONE
                isTextViewExpanded = true
                expandCollapseListener?.invoke(isTextViewExpanded)
            }
        })
        animator.start()
    }

    private fun collapse() {
        if (!isTextViewExpanded) {
            return
        }
        // The collapsed child is shown at once and the expanded child is made INVISIBLE, so the
        // shrink animation changes only the space it takes, not what is drawn.
        findViewById<TakeawayTextView>(R.id.textViewCollapsed).visibility = VISIBLE
        findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = INVISIBLE

        // The shrink starts from the expanded child's current laid-out height.
        val animator = slideAnimator(findViewById<TakeawayTextView>(R.id.textViewExpanded)
            .height, 0)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            // Once the child is fully shrunk it is made GONE, the flag is cleared, and the
            // listener receives false.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<TakeawayTextView>(R.id.textViewExpanded).visibility = GONE
                isTextViewExpanded = false
                expandCollapseListener?.invoke(isTextViewExpanded)
            }
        })
        animator.start()
    }

    /**
     * Drives layoutParams.height of the expanded child. After an expand, the child keeps the final
     * pixel value as a fixed layout height.
     */
    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = findViewById<TakeawayTextView>(R.id.textViewExpanded).layoutParams
            layoutParams.height = value
            // Assigning the params back requests a new layout. Changing the height field alone
            // would not.
            findViewById<TakeawayTextView>(R.id.textViewExpanded).layoutParams = layoutParams
        }
        return animator
    }
}
