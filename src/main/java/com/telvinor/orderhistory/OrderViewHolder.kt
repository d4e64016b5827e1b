package com.telvinor.orderhistory

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder

/**
 * A row of the order history; the adapter finds its views by id.
 */
class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * Orders are the same when kind and id match, and unchanged when all their data is equal.
 */
internal val orderDiffCallback = object : DiffUtil.ItemCallback<HistoryOrder>() {
    override fun areItemsTheSame(oldItem: HistoryOrder, newItem: HistoryOrder): Boolean =
        oldItem::class == newItem::class && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HistoryOrder, newItem: HistoryOrder): Boolean =
        oldItem == newItem
}
