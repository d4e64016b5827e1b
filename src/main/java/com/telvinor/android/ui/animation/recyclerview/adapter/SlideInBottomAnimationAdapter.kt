/*
 * Forwards creation, binding, counts, view types and ids to the inner adapter, and adds a slide-up
 * on binding any position past the highest animated so far. The inner adapter's notifications are
 * re-sent as this wrapper's own, so the RecyclerView is meant to hold the wrapper.
 * lastAnimatedPosition is the only state: binding raises it, and a full change or a removal lowers
 * it.
 */
package com.telvinor.android.ui.animation.recyclerview.adapter

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps an adapter so each row slides in from below the first time it is shown. Everything else
 * is the wrapped adapter's.
 */
class SlideInBottomAnimationAdapter<VH : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<VH>
) : RecyclerView.Adapter<VH>() {

    /**
     * Highest position that has slid in. The value -1 means none yet, so the first bind of
     * position 0 animates.
     */
    private var lastAnimatedPosition = -1

    init {
        setHasStableIds(adapter.hasStableIds())
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // After a full data change, every row slides in again.
                lastAnimatedPosition = -1
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                // Lets rows from the removed start onward animate again. For example, with 9
                // animated and a removal starting at 5, the value drops to 4. Inserts do not lower
                // it.
                lastAnimatedPosition = minOf(lastAnimatedPosition, positionStart - 1)
                notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyItemMoved(fromPosition, toPosition)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        adapter.onBindViewHolder(holder, position)
        val view = holder.itemView
        // Holders are reused, so any slide still running from an earlier bind is stopped first.
        view.animate().cancel()
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            // Starts a quarter of the screen height below. On a 2000 px display that is 500 px.
            view.translationY = view.resources.displayMetrics.heightPixels / SLIDE_FRACTION
            view.animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(DURATION_MS)
                .start()
        } else {
            // Clears any offset left from a cancelled slide.
            view.translationY = 0f
        }
    }

    /**
     * Resets the view before the inner adapter sees it, so a reused view never starts out
     * displaced.
     */
    override fun onViewRecycled(holder: VH) {
        holder.itemView.animate().cancel()
        holder.itemView.translationY = 0f
        adapter.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = adapter.itemCount

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position)

    override fun getItemId(position: Int): Long = adapter.getItemId(position)

    private companion object {
        const val DURATION_MS = 300L
        const val SLIDE_FRACTION = 4f
    }
}
