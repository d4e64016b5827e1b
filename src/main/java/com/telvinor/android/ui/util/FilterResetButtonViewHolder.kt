/*
 * View holder whose whole item view must be the filter reset Button.
 */
package com.telvinor.android.ui.util

import android.view.View
import android.widget.Button

class FilterResetButtonViewHolder(itemView: View) : FilterViewHolder(itemView) {
    operator fun component1() = itemView as Button
}
