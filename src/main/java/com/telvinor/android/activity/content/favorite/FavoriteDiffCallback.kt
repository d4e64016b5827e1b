package com.telvinor.android.activity.content.favorite

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.core.favorite.FavoriteViewModel

/**
 * Favorite rows are the same item when their ids are equal (the restaurant, or the address of a
 * header); their content is the same when the row data is.
 */
internal fun getDiffCallback() = object : DiffUtil.ItemCallback<FavoriteViewModel.FavoriteListItem>() {

    override fun areItemsTheSame(
        oldItem: FavoriteViewModel.FavoriteListItem,
        newItem: FavoriteViewModel.FavoriteListItem
    ): Boolean = oldItem.javaClass == newItem.javaClass && oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(
        oldItem: FavoriteViewModel.FavoriteListItem,
        newItem: FavoriteViewModel.FavoriteListItem
    ): Boolean = oldItem == newItem
}
