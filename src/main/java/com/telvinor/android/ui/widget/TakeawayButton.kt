/*
 * Extends the app-compat button with a loading state that swaps its label for a looping Lottie
 * animation, plus helpers for an inline icon and page/section/string text. Construction reads the
 * custom attributes, including a dark flag that later picks the white or black animation asset.
 * Turning loading on starts an asset load whose callback, if still current, stores the label,
 * blanks it and disables clicks. Turning loading off removes the drawable, restores the stored
 * label and enables clicks.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.OnCompositionLoadedListener
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.CenteredImageSpan

open class TakeawayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var isDarkButton: Boolean = false
    private var textCache: CharSequence? = null
    /**
     * Counts loading starts. A callback acts only if the value it captured still matches, so
     * results from earlier starts are dropped.
     */
    private var loadGeneration = 0

    var isLoading: Boolean = false
        set(value) {
            val prevValue = field
            // Only false-to-true and true-to-false changes act. Assigning the current value again
            // does nothing.
            if (!prevValue && value) {
                val generation = ++loadGeneration
                LottieComposition.Factory.fromAssetFileName(
                    context,
                    if (isDarkButton) "loading_white.json" else "loading_black.json",
                    OnCompositionLoadedListener {
                        // Example: on (generation 1), off, then on (generation 2) before the first
                        // load ends. The first callback sees 1 != 2 and returns, and a callback
                        // that arrives after loading was turned off also returns.
                        if (generation != loadGeneration || !isLoading) return@OnCompositionLoadedListener
                        val drawable = LottieDrawable()
                        drawable.setComposition(it)
                        drawable.repeatMode = LottieDrawable.RESTART
                        drawable.repeatCount = LottieDrawable.INFINITE
                        drawable.scale = 0.65f
                        drawable.playAnimation()

                        // Puts the animation in the top slot. Because the text below it is
                        // blanked, only the animation shows.
                        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                        textCache = text
                        text = ""
                        isClickable = false
                    })
            } else if (prevValue && !value) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textCache?.let { text = it }

                isClickable = true
            }
            field = value
        }

    init {
        context.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayButton, 0, 0)?.let { attribs ->
            try {
                val textPage = attribs.getString(R.styleable.TakeawayButton_textPage)
                val textSection = attribs.getString(R.styleable.TakeawayButton_textSection)
                val textString = attribs.getString(R.styleable.TakeawayButton_textString)

                val accessibilityPage = attribs.getString(R.styleable.TakeawayButton_accessibilityPage)
                val accessibilitySection = attribs.getString(R.styleable.TakeawayButton_accessibilitySection)
                val accessibilityString = attribs.getString(R.styleable.TakeawayButton_accessibilityString)

                // Defaults to true when the attribute is absent, which selects the white
                // animation.
                isDarkButton = attribs.getBoolean(R.styleable.TakeawayButton_isDarkButton, true)

                setTranslatableText(
                    textPage,
                    textSection,
                    textString,
                    accessibilityPage,
                    accessibilitySection,
                    accessibilityString
                )

            } finally {
                // Recycling in finally releases the typed array even if a lookup throws.
                attribs.recycle()
            }
        }
    }

    fun setIcon(socialLoginIcon: Int) {
        // Four spaces are prepended and the span covers only the first of them, so the other three
        // sit between the icon and the existing text.
        val text = "    $text"
        val spannableString = SpannableString(text)
        spannableString.setSpan(CenteredImageSpan(context, socialLoginIcon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.text = spannableString
    }

    fun setText(page: String, section: String, string: String) {
        setTranslatableText(page, section, string)
    }

    fun setContentDescription(page: String, section: String, string: String) {
        setTranslatableText(null, null, null, page, section, string)
    }
}
