package com.telvinor.android.activity.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A category of the horizontal category bar of the menu.
 */
class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * Category names are both the item and its content.
 */
internal val diffUtil = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
