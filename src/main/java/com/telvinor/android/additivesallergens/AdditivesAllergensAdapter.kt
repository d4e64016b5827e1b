/*
 * Renders the additives-and-allergens list, including skeleton placeholder rows, in a
 * RecyclerView. getItemViewType maps each row type to a layout resource, and onCreateViewHolder
 * receives that id back as viewType and inflates it. onBindViewHolder then fills the view
 * according to the row type. Skeleton item widths are picked at random between pixel bounds read
 * from dimension resources once the adapter is attached.
 */
package com.telvinor.android.additivesallergens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.widget.toListItem

/**
 * Rows count as the same item only when they are equal, so a row that is no longer equal is
 * treated as removed and re-added rather than updated in place.
 */
val diffUtil: DiffUtil.ItemCallback<AdditivesAllergensRow> = object : DiffUtil.ItemCallback<AdditivesAllergensRow>() {
    override fun areItemsTheSame(oldItem: AdditivesAllergensRow, newItem: AdditivesAllergensRow): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AdditivesAllergensRow, newItem: AdditivesAllergensRow): Boolean {
        // Only text rows are compared by content; any other pair counts as changed
        return (oldItem as? AdditivesAllergensTextRow)?.text == (newItem as? AdditivesAllergensTextRow)?.text &&
                oldItem is AdditivesAllergensTextRow && newItem is AdditivesAllergensTextRow
    }
}

class AdditivesAllergensAdapter : ListAdapter<AdditivesAllergensRow, AdditivesAllergensViewHolder>(diffUtil) {
    companion object {
        /**
         * These are fallback widths in pixels, used until onAttachedToRecyclerView reads the
         * dimension resources; because min equals max, the random spread is zero.
         */
        const val DEFAULT_SKELETON_MIN_WIDTH = 30
        const val DEFAULT_SKELETON_MAX_WIDTH = 30
    }

    private var skeletonMinWidth: Int = DEFAULT_SKELETON_MIN_WIDTH
    private var skeletonMaxWidth: Int = DEFAULT_SKELETON_MAX_WIDTH

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        skeletonMinWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.aa_skeleton_minwidth)
        skeletonMaxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.aa_skeleton_maxwidth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditivesAllergensViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
        return AdditivesAllergensViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AdditivesAllergensViewHolder, position: Int) {
        val item = getItem(position)
        // The TextView casts require the header, text and verified layouts to have a TextView as
        // their root view; the header skeleton layout needs no binding.
        when (item) {
            is AdditivesAllergensHeader -> (holder.itemView as TextView).text = item.text
            is AdditivesAllergensText -> (holder.itemView as TextView).text = item.text.toListItem()
            is AdditivesAllergensHeaderSkeleton -> {
            }
            is AdditivesAllergensItemSkeleton -> {
                // Random width between min and max so skeleton lines vary in length
                val width = skeletonMinWidth + (Math.random() * (skeletonMaxWidth - skeletonMinWidth)).toInt()
                // For example, a min of 20 and a max of 60 add a truncated value below 40 to 20,
                // giving widths from 20 to 59 px that replace the layout's own width.
                holder.itemView.layoutParams.width = width
            }
            is AllergensVerifiedByText -> {
                (holder.itemView as TextView).text = item.text
            }
        }
    }

    /**
     * The returned layout id doubles as the viewType, so onCreateViewHolder can inflate it
     * directly; a row of any other type throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is AdditivesAllergensHeader -> R.layout.aa_header
            is AdditivesAllergensText -> R.layout.aa_item
            is AdditivesAllergensHeaderSkeleton -> R.layout.aa_header_skeleton
            is AdditivesAllergensItemSkeleton -> R.layout.aa_item_skeleton
            is AllergensVerifiedByText -> R.layout.aa_verified_item
            else -> throw IllegalArgumentException("unknown A&A viewtype for position $position")
        }
    }
}
