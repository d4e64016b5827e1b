package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsOrderNumberBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

/**
 * The order number of a dine-in order, with a button that shows it full screen.
 */
internal class OrderNumberViewHolder(
    private val binding: ItemOrderDetailsOrderNumberBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.OrderNumber) {
        binding.orderNumberDescription.text = item.description
        binding.orderNumberText.text = item.orderNumber
        binding.orderNumberFullScreenButton.setOnClickListener {
            item.fullScreenButtonListener(item.orderNumber)
        }
    }
}
