/*
 * Binds an EmptyScreen item to the empty state view: title, message, button text and a click
 * listener that runs the item's action. The background is replaced by the order history drawable
 * wrapped in a repeating TileDrawable; if the drawable cannot be loaded, the current background
 * stays.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsEmptyScreenBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.util.TileDrawable

class EmptyScreenViewHolder(
    private val binding: ItemOrderDetailsEmptyScreenBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ListItemUiModel.EmptyScreen
    ): Unit = binding.emptyStateView.run {
        setTitle(item.title)
        setMessage(item.message)
        setButtonText(item.actionTitle)
        setOnButtonClickListener { item.action.invoke() }

        ContextCompat.getDrawable(context, R.drawable.history_order_foodtracker_background)?.let {
            background = TileDrawable(it, Shader.TileMode.REPEAT)
        }
    }
}
