/*
 * Binds no data and only exposes the id of its tipping container view, read once when the holder
 * is created.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsTipDriverBinding

internal class TipDriverViewHolder(
    binding: ItemOrderDetailsTipDriverBinding
) : RecyclerView.ViewHolder(binding.root) {
    val containerId: Int = binding.tippingContainer.id
}
