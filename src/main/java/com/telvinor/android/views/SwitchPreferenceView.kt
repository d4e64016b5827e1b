package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.telvinor.android.R
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText

/**
 * A preference row: a description and a switch. The description's page and section come from the
 * textPage and textSection attributes, its key from textString or [setDescriptionStringName].
 * While in progress a spinner stands in place of the switch.
 */
class SwitchPreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val description: TakeawayTextView
    private val switch: SwitchCompat
    private val progress: ProgressBar

    private var descriptionPage: String? = null
    private var descriptionSection: String? = null

    private var preferenceChangeListener: ((Boolean) -> Unit)? = null

    /** False while the switch is set from code with fromUser = false, so no listener call is made. */
    private var notifyListener = true

    init {
        LayoutInflater.from(context).inflate(R.layout.switch_preference_view, this, true)
        description = findViewById(R.id.switchPreferenceDescription)
        switch = findViewById(R.id.switchPreferenceSwitch)
        progress = findViewById(R.id.switchPreferenceProgress)
        // The screen sets the state it fetched; a restored state would reach the listener as a change.
        switch.isSaveEnabled = false

        context.theme?.obtainStyledAttributes(attrs, R.styleable.SwitchPreferenceView, 0, 0)?.apply {
            try {
                descriptionPage = getString(R.styleable.SwitchPreferenceView_textPage)
                descriptionSection = getString(R.styleable.SwitchPreferenceView_textSection)
                getString(R.styleable.SwitchPreferenceView_textString)?.let { setDescriptionStringName(it) }
            } finally {
                recycle()
            }
        }

        // Called only when the state really changes.
        switch.setOnCheckedChangeListener { _, isChecked ->
            if (notifyListener) preferenceChangeListener?.invoke(isChecked)
        }
    }

    val checked: Boolean
        get() = switch.isChecked

    /**
     * With fromUser = false the change is not passed to the preference change listener; with
     * shouldAnimate = false the thumb jumps to its place.
     */
    fun setChecked(checked: Boolean, shouldAnimate: Boolean = true, fromUser: Boolean = true) {
        notifyListener = fromUser
        try {
            switch.isChecked = checked
        } finally {
            notifyListener = true
        }
        if (!shouldAnimate) switch.jumpDrawablesToCurrentState()
    }

    fun setPreferenceChangeListener(listener: (Boolean) -> Unit) {
        preferenceChangeListener = listener
    }

    fun setInProgress(inProgress: Boolean) {
        progress.isVisible = inProgress
        switch.isInvisible = inProgress
    }

    /**
     * Shows the text under [stringName] in the page and section given by the attributes.
     */
    fun setDescriptionStringName(stringName: String) {
        description.setTranslatableText(descriptionPage, descriptionSection, stringName)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.isEnabled = enabled
    }
}
