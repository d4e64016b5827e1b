/*
 * View holder for a checkbox filter row; destructuring yields the checkbox, its label and its
 * counter, and each one is looked up by id on every call.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

class CheckboxFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {
    operator fun component1() = itemView.findViewById<AppCompatCheckBox>(R.id.filterCheckbox)

    operator fun component2() = itemView.findViewById<TakeawayTextView>(R.id.filterCheckboxLabel)

    operator fun component3() = itemView.findViewById<TakeawayTextView>(R.id.filterCheckboxCounter)
}
