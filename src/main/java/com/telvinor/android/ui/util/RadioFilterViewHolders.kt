/*
 * Filter row holders expose their child views through componentN operators, so callers can
 * destructure them, as in val (radio, label, counter) = holder. Each component call runs
 * findViewById again; nothing is cached.
 */
package com.telvinor.android.ui.util

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayRatingBar
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * The group holding one option row per option; the item view itself is the group.
 */
class RadioGroupFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {
    /**
     * The cast throws ClassCastException if the item view is not a ViewGroup.
     */
    operator fun component1() = itemView as ViewGroup
}

/**
 * One option row of a radio filter: (radio button, label, counter).
 */
class RadioFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {
    /**
     * The order of the operators is the order of names in a destructuring declaration.
     */
    operator fun component1() = itemView.findViewById<AppCompatRadioButton>(R.id.filterRadio)

    operator fun component2() = itemView.findViewById<TakeawayTextView>(R.id.filterRadioLabel)

    operator fun component3() = itemView.findViewById<TakeawayTextView>(R.id.filterRadioCounter)
}

/**
 * A single component, read as val (ratingBar) = holder.
 */
class RatingBarFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {
    operator fun component1() = itemView.findViewById<TakeawayRatingBar>(R.id.filterRatingBar)
}

class SpinnerFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {
    operator fun component1() = itemView.findViewById<AppCompatSpinner>(R.id.filterSpinner)
}

/**
 * (label, switch).
 */
class ToggleFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {
    /**
     * The label comes first and the switch second.
     */
    operator fun component1() = itemView.findViewById<TakeawayTextView>(R.id.filterToggleLabel)

    operator fun component2() = itemView.findViewById<SwitchMaterial>(R.id.filterToggle)
}
