/*
 * Fills the pickup info view of a list row from a PickUpInfo item: the title, a two-line address
 * and an open-map button that calls the item's listener.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPickupInfoBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

internal class PickUpInfoViewHolder(
    private val binding: ItemOrderDetailsPickupInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.PickUpInfo) {
        binding.orderPickupInfoView.apply {
            title = item.pickupInfoTitle
            // Builds the address as the bold title, a line break, then the formatted address in
            // normal style; only the title text carries the bold span.
            pickupAddress = (
                SpannableStringBuilder().apply {
                    inSpans(StyleSpan(Typeface.BOLD)) {
                        append(item.pickupAddressTitle)
                    }
                    append("\n")
                    append(item.formattedAddress)
                }
            )
            openMapTitle = item.openMapTitle
            setOpenMapButtonListener { item.openMapButtonListener() }
        }
    }
}
