/*
 * Binds no data and only exposes the id of its banner container view, read once when the holder is
 * created.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPromotionBannerBinding

internal class PromotionBannerViewHolder(
    binding: ItemOrderDetailsPromotionBannerBinding
) : RecyclerView.ViewHolder(binding.root) {
    val containerId: Int = binding.bannerContainer.id
}
