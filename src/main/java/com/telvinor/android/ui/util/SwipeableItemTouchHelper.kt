/*
 * ItemTouchHelper asks getSwipeDirs for each holder to decide whether a swipe may start, and the
 * listener decides per position. During a swipe, the draw, select and clear hooks all pass the
 * holder's swipeable view to the default UI util. That view falls back to the item view, so only
 * that view is translated. onChildDraw reports the absolute swipe distance. onSwiped forwards the
 * direction and adapter position. onMove answers false, so no drag ever moves a row.
 */
package com.telvinor.android.ui.util

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.adapter.SwipeableHolder
import kotlin.math.abs

/**
 * Swipe handling for lists whose rows are SwipeableHolders: the holder's swipeable view follows the
 * finger, and the listener is told how far the row is dragged and when it is swiped away.
 */
class SwipeableItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface RecyclerItemTouchHelperListener {
        /**
         * The position is read from adapterPosition without a check, so it may be
         * RecyclerView.NO_POSITION.
         */
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)

        /**
         * The offset is the distance in pixels the row has been dragged, whatever the direction.
         */
        fun onDragging(viewHolder: RecyclerView.ViewHolder, position: Int, offset: Float)

        /**
         * This is asked each time a swipe might start on that row; false gives the row no swipe
         * directions.
         */
        fun isItemSwipeable(position: Int): Boolean
    }

    /**
     * Answering false means rows never change places, even when dragDirs allow a drag.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A holder with no adapter position gets 0 directions and cannot be swiped.
        val position = viewHolder.adapterPosition
        return if (position != RecyclerView.NO_POSITION && listener.isItemSwipeable(position)) {
            // The base class answers the swipeDirs given to the constructor.
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When viewHolder is null there is no view to select, so nothing is done.
        viewHolder?.let { getDefaultUIUtil().onSelected(swipeableView(it)) }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        getDefaultUIUtil().onDraw(c, recyclerView, swipeableView(viewHolder), dX, dY, actionState, isCurrentlyActive)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Only swipes are reported. A swipe left with dX of -120 is reported as 120.
            listener.onDragging(viewHolder, viewHolder.adapterPosition, abs(dX))
        }
    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        viewHolder?.let { getDefaultUIUtil().onDrawOver(c, recyclerView, swipeableView(it), dX, dY, actionState, isCurrentlyActive) }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // This resets the swipeable view, the same view that was translated during the swipe.
        getDefaultUIUtil().clearView(swipeableView(viewHolder))
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
    }

    /**
     * A holder that is not a SwipeableHolder, or whose getSwipeableView gives null, moves its
     * whole item view.
     */
    private fun swipeableView(viewHolder: RecyclerView.ViewHolder): View =
        (viewHolder as? SwipeableHolder)?.getSwipeableView() ?: viewHolder.itemView
}
