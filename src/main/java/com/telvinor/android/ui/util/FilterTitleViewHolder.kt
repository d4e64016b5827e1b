/*
 * View holder whose whole item view must be the filter title TextView.
 */
package com.telvinor.android.ui.util

import android.view.View
import android.widget.TextView

class FilterTitleViewHolder(itemView: View) : FilterViewHolder(itemView) {
    operator fun component1() = itemView as TextView
}
