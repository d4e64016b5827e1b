/*
 * Sealed base, so filter view holder kinds form a closed set.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
