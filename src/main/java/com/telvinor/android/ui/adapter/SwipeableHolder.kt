/*
 * Contract for holders used by SwipeableListAdapter: each subclass hands over the views that the
 * swipe animations scale, reveal and slide.
 */
package com.telvinor.android.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SwipeableHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun getSwipeableView(): View
    abstract fun getSwipeableViewChild(): View
    abstract fun getDeleteIcon(): View
    abstract fun getBackgroundViewActivated(): View
}
