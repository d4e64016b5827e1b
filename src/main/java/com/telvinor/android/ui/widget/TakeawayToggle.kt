package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.lottie.LottieAnimationView
import com.telvinor.android.ui.R

/**
 * A labeled [LinearLayout] containing a [SwitchCompat] and a [TakeawayTextView] description,
 * inflated from `takeaway_toggle`.
 *
 * XML attributes (`styleable TakeawayToggle`):
 * - `textPage`     – localization page name
 * - `textSection`  – localization section name
 * - `textString`   – localization string key
 * - `enabled`      – initial checked state (`true` / `false`)
 *
 * When [loading] is true the [SwitchCompat] is hidden and the [LottieAnimationView]
 * loading view is shown; when false the inverse applies.
 */
class TakeawayToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The initial false does not run the setter, so the first visibility comes from the layout
     * until loading is assigned.
     */
    var loading: Boolean = false
        set(value) {
            if (value) {
                findViewById<SwitchCompat>(R.id.switchView).visibility = GONE
                findViewById<LottieAnimationView>(R.id.loadingView).visibility = VISIBLE
            } else {
                findViewById<SwitchCompat>(R.id.switchView).visibility = VISIBLE
                findViewById<LottieAnimationView>(R.id.loadingView).visibility = GONE
            }
            field = value
        }

    init {
        // Must run first: every findViewById here and in the properties needs the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.takeaway_toggle, this)

        context.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayToggle, 0, 0)?.apply {
            try {
                val textPage = getString(R.styleable.TakeawayToggle_textPage)
                val textSection = getString(R.styleable.TakeawayToggle_textSection)
                val textString = getString(R.styleable.TakeawayToggle_textString)
                findViewById<TakeawayTextView>(R.id.descriptionView).setTranslatableText(
                    textPage,
                    textSection,
                    textString,
                )
                // Defaults to unchecked when the attribute is absent; this runs before the checked
                // initializer below.
                checked = getBoolean(R.styleable.TakeawayToggle_enabled, false)
            } finally {
                recycle()
            }
        }
    }

    // The initializer writes only the backing field; the switch keeps its state.
    var checked: Boolean = true
        get() = findViewById<SwitchCompat>(R.id.switchView).isChecked
        set(value) {
            field = value
            findViewById<SwitchCompat>(R.id.switchView).isChecked = value
        }

    fun setText(description: String?) {
        // Sets the text directly; null shows an empty label.
        findViewById<TakeawayTextView>(R.id.descriptionView).text = description
    }

    fun toggle() {
        // Flips the switch itself; checked reflects this because its getter reads the switch.
        findViewById<SwitchCompat>(R.id.switchView).toggle()
    }

    /**
     * Changes only the switch; a later loading assignment sets its visibility again.
     */
    fun isSwitchVisible(show: Boolean) {
        if (show) {
            findViewById<SwitchCompat>(R.id.switchView).visibility = VISIBLE
        } else {
            findViewById<SwitchCompat>(R.id.switchView).visibility = GONE
        }
    }
}
