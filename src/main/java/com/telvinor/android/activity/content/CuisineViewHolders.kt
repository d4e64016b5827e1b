package com.telvinor.android.activity.content

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.core.restaurantlist.CuisineListItem

/**
 * A row of the cuisine bar.
 */
class CuisineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * A row of the cuisine list.
 */
class CuisinePopupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * A row of the menu's category bar.
 */
class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * Cuisine rows are the same item when they are the same cuisine (or the same kind of row without
 * one); their content is the same when the selection is too.
 */
val diffCallback = object : DiffUtil.ItemCallback<CuisineListItem>() {

    override fun areItemsTheSame(oldItem: CuisineListItem, newItem: CuisineListItem): Boolean =
        if (oldItem is CuisineListItem.Cuisine && newItem is CuisineListItem.Cuisine) {
            oldItem.id == newItem.id
        } else {
            oldItem.javaClass == newItem.javaClass
        }

    override fun areContentsTheSame(oldItem: CuisineListItem, newItem: CuisineListItem): Boolean = oldItem == newItem
}

val cuisinePopupDiffCallback: DiffUtil.ItemCallback<CuisineListItem> = diffCallback

/**
 * Category names are their own identity.
 */
val diffUtil = object : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
