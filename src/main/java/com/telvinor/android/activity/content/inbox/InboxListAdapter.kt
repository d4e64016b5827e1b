/*
 * Feeds the inbox RecyclerView with InboxMessage items. Skeleton items draw a placeholder row, and
 * Takeaway or Leanplum messages draw a card with title, subtitle, read state, date and an image.
 * Each view type is a layout resource id that onCreateViewHolder inflates directly. Taps report
 * the message with its current position, swipes report it with NO_POSITION, and selectedPos marks
 * one highlighted row. When no valid image URL exists, the two message kinds fall back to
 * different bundled icons, which turn grey once the message is read.
 */
package com.telvinor.android.activity.content.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.Skeleton
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import com.telvinor.android.ui.util.loadImage

internal class InboxListAdapter(
    private val onItemClick: (InboxMessage, Int) -> Unit,
    private val onItemDeleted: (InboxMessage, Int) -> Unit
) : SwipeableListAdapter<InboxMessage, InboxListAdapter.InboxViewHolder>(getInboxListDiffCallback())  {

    init {
        setHasStableIds(true)
    }

    /**
     * Any assignment rebinds every row through notifyDataSetChanged, because the highlight can
     * move anywhere in the list. NO_POSITION means no row is highlighted.
     */
    internal var selectedPos = RecyclerView.NO_POSITION
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        return InboxViewHolder(
            LayoutInflater.from(parent.context).inflate(

                viewType, parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is Skeleton)
            R.layout.row_restaurant_search_skeleton
        else
            R.layout.inbox_row   // for normal items
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val item = getItem(position)

        // Placeholder rows get no selection state, no data and no click listener.
        if(item is Skeleton) return
        holder.itemView.isSelected = selectedPos == position

        when (item) {
            is TakeawayMessage -> {
                bindTakeawayMessageView(
                    holder.itemView.findViewById(R.id.inboxItemView),
                    item
                )
            }

            is LeanplumMessage -> {
                bindLeanplumMessageView(
                    holder.itemView.findViewById(R.id.inboxItemView), item
                )
            }
        }

        // layoutPosition is read when the tap happens, so the reported index reflects where the
        // row sits at that moment, not at bind time.
        holder.itemView.setOnClickListener { onItemClick(item, holder.layoutPosition) }
    }

    private fun bindLeanplumMessageView(
        inboxCardView: TakeawayInboxCardView,
        item: LeanplumMessage
    ) {
        inboxCardView.setData(item.getTitle(), item.getSubtitle(), item.isRead(), item.getFormattedDate())

        // The image loads from the URL only when the URL is non-null and isValidUrl accepts it.
        // Otherwise the bundled marketing icon is shown, the grey one for read messages.
        if (item.getImageUrl() != null && item.getImageUrl()?.isValidUrl() == true) {
            inboxCardView.findViewById<AppCompatImageView>(R.id.inboxImage).loadImage(item.getImageUrl() ?: return)
        } else {
            if (item.isRead()) {
                inboxCardView.findViewById<AppCompatImageView>(R.id.inboxImage).setImageResource(R.drawable.ic_ta_marketing_push_grey)
            } else {
                inboxCardView.findViewById<AppCompatImageView>(R.id.inboxImage).setImageResource(R.drawable.ic_ta_marketing_push)
            }
        }
    }

    private fun bindTakeawayMessageView(
        inboxCardView: TakeawayInboxCardView,
        item: TakeawayMessage
    ) {
        inboxCardView.setData(item.getTitleText(), item.getSubtitleText(), item.isRead(), item.getFormattedDate())

        // Mirrors the Leanplum case with the ordering icons: a null, blank or invalid URL falls
        // back to the bundled icon, using the grey variant once the message is read.
        if (item.getImageUrl().isNullOrBlank() || !item.getImageUrl()!!.isValidUrl()) {
            if (item.isRead()) {
                inboxCardView.findViewById<AppCompatImageView>(R.id.inboxImage).setImageResource(R.drawable.ic_ta_ordering_push_grey)
            } else {
                inboxCardView.findViewById<AppCompatImageView>(R.id.inboxImage).setImageResource(R.drawable.ic_ta_ordering_push)
            }
        } else {
            inboxCardView.findViewById<AppCompatImageView>(R.id.inboxImage).loadImage(item.getImageUrl() ?: "")
        }
    }

    /**
     * Only placeholder rows are excluded from swiping.
     */
    override fun isItemSwipeable(adapterPosition: Int): Boolean =
        getItem(adapterPosition) !is Skeleton

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // The delete callback receives NO_POSITION rather than the swiped index, so the receiver
        // must find the message in the list itself.
        getItem(position).let { item ->
            if (item is InboxMessage) onItemDeleted(
                item, RecyclerView.NO_POSITION
            )
        }
    }

    /**
     * Stable ids come from each item's itemId, placeholders included, so these ids must differ
     * between items for RecyclerView to track rows.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).itemId
    }

    /**
     * Supplies SwipeableHolder with the card, its container, the delete icon and the activated
     * delete background from the inbox row.
     */
    class InboxViewHolder(itemView: View) : SwipeableHolder(itemView) {
        override fun getSwipeableView(): View = itemView.findViewById<TakeawayInboxCardView>(R.id.inboxItemView)

        override fun getSwipeableViewChild(): View =
            itemView.findViewById<FrameLayout>(R.id.inboxItemContainer)
        override fun getDeleteIcon(): View = itemView.findViewById<ImageView>(R.id.inboxDeleteIcon)
        override fun getBackgroundViewActivated(): View = itemView.findViewById<FrameLayout>(R.id.inboxDeleteBackgroundActivated)
    }

    /**
     * Returns true only while the adapter holds no items at all; placeholder rows count as items.
     */
    fun isEmpty() = itemCount == 0
}
