/*
 * The two flags are set from outside and read on each call. canScrollVertically answers false
 * while scrolling is switched off. Each of the four item-change callbacks lets the base manager
 * handle the change first. When scrollUpOnChange is set, it then asks for position 0.
 */
package com.telvinor.android.ui.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose scrolling can be switched off, and which can go back to the top whenever
 * its items change.
 */
class LockableLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var scrollEnabled = true
    private var scrollUpOnChange = false

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    fun setScrollUpOnChange(scrollUp: Boolean) {
        scrollUpOnChange = scrollUp
    }

    /**
     * Both conditions must hold, so a manager in horizontal orientation answers false whatever the
     * flag says.
     */
    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        // The jump comes after super so the base manager has handled the change before the scroll
        // is asked for.
        scrollUpIfWanted()
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        scrollUpIfWanted()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        scrollUpIfWanted()
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        scrollUpIfWanted()
    }

    private fun scrollUpIfWanted() {
        if (scrollUpOnChange) {
            scrollToPosition(0)
        }
    }
}
