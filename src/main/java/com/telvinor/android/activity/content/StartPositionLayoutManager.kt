/*
 * Lays out items in a line like LinearLayoutManager, but a smooth scroll to a position ends with
 * that item's leading edge at the list's leading edge. This holds for both horizontal and vertical
 * lists.
 */
package com.telvinor.android.activity.content

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager whose smooth scrolls bring the target item to the start of the list.
 */
class StartPositionLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Each call builds a new scroller that snaps to the start on both axes, so the orientation
     * does not matter. It then hands that scroller the target position.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
