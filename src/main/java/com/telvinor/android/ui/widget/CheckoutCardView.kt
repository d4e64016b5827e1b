/*
 * Shows a checkout step as a flat rounded card inflated from a layout, with a title, a coloured
 * status line, an icon, optional extra info and an optional labelled switch. Callers fill it
 * through the setters, and each setter that changes text or state rebuilds the card's content
 * description from the current child views, so what is announced follows whatever was set last.
 * The extra info and switch rows start hidden and appear only once non-blank text is given.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class CheckoutCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private var completed = false

    /**
     * Drops the CardView background and elevation so the card draws no fill or shadow of its own;
     * only the corner radius from resources remains.
     */
    init {
        background = null
        cardElevation = 0f
        radius = resources.getDimensionPixelSize(R.dimen.button_corner_radius).toFloat()

        LayoutInflater.from(context).inflate(R.layout.checkout_card, this)

        // Tapping anywhere on the switch row flips the switch, which also fires any listener set
        // through setExtraSwitch.
        findViewById<ConstraintLayout>(R.id.checkoutCardExtraSwitchContainer).setOnClickListener {
            findViewById<SwitchCompat>(R.id.checkoutCardExtraSwitch).toggle()
        }

        completed = true
        findViewById<LinearLayout>(R.id.checkoutCardExtraInfoContainer).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.checkoutCardExtraSwitchContainer).visibility = View.GONE
    }

    fun setTitle(title: CharSequence) {
        findViewById<TakeawayTextView>(R.id.checkoutCardTitle).setTextOrHide(title)
        updateContentDescription()
    }

    fun setDescription(description: CharSequence) {
        findViewById<TakeawayTextView>(R.id.checkoutCardDescription).setTextOrHide(description)
        updateContentDescription()
    }

    /**
     * Icon and description colour change together: true gives the completed icon with spruce text,
     * false the incomplete icon with light red text.
     */
    fun setCompletedState(completed: Boolean) {
        this.completed = completed
        if (completed) {
            findViewById<AppCompatImageView>(R.id.checkoutCardStatusIcon).setImageResource(R.drawable.ic_completed_state)
            findViewById<TakeawayTextView>(R.id.checkoutCardDescription).setTextColor(ContextCompat.getColor(context, R.color.spruce))
        } else {
            findViewById<AppCompatImageView>(R.id.checkoutCardStatusIcon).setImageResource(R.drawable.ic_incomplete_state)
            findViewById<TakeawayTextView>(R.id.checkoutCardDescription).setTextColor(ContextCompat.getColor(context, R.color.light_red))
        }
        updateContentDescription()
    }

    /**
     * Only the image changes; the icon plays no part in the content description, so nothing is
     * rebuilt here.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<AppCompatImageView>(R.id.checkoutCardIcon).setImageResource(iconRes)
    }

    fun setExtraInfo(extraInfo: CharSequence?) {
        findViewById<TakeawayTextView>(R.id.checkoutCardExtraInfo).apply {
            text = extraInfo
        }

        findViewById<LinearLayout>(R.id.checkoutCardExtraInfoContainer).apply {
            // Blank text such as spaces is still put into the view but keeps the row hidden, and
            // it still reaches the content description.
            visibility = if (extraInfo.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        updateContentDescription()
    }

    fun setExtraSwitch(extraSwitchText: CharSequence?, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null) {
        findViewById<TakeawayTextView>(R.id.checkoutCardExtraSwitchText).apply {
            text = extraSwitchText
        }
        // Passing null, the default, clears any listener set earlier, so later toggles go
        // unreported.
        findViewById<SwitchCompat>(R.id.checkoutCardExtraSwitch).setOnCheckedChangeListener(onCheckedChangeListener)

        findViewById<ConstraintLayout>(R.id.checkoutCardExtraSwitchContainer).apply {
            visibility = if (extraSwitchText.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        updateContentDescription()
    }

    /**
     * Reads the text back from the child views rather than keeping copies, so the result is right
     * whatever order the setters ran in. Example: title Payment, description Card added, extra
     * info Fee, switch text Save and a checked switch give "Payment: Card added,FeeSave: "
     * followed by the selected text.
     */
    private fun updateContentDescription() {
        contentDescription = StringBuilder()
            .append(findViewById<TakeawayTextView>(R.id.checkoutCardTitle).text)
            .append(": ")
            .append(findViewById<TakeawayTextView>(R.id.checkoutCardDescription).text)
            .append(',')
            .also { builder ->
                findViewById<TakeawayTextView>(R.id.checkoutCardExtraInfo).text?.let {
                    builder.append(it)
                }
            }
            .also { builder ->
                val switchText = findViewById<TakeawayTextView>(R.id.checkoutCardExtraSwitchText).text
                val switch = findViewById<SwitchCompat>(R.id.checkoutCardExtraSwitch)

                // The switch part is skipped for blank text, so a hidden switch row is never
                // announced; its state word comes from TextProvider under accessibility, general.
                switchText?.takeUnless { it.isBlank() }?.let {
                    val state =
                        if (switch.isChecked) TextProvider.get("accessibility", "general", "selected")
                        else TextProvider.get("accessibility", "general", "unselected")
                    builder.append("$it: $state")
                }
            }
            .toString()
    }
}
