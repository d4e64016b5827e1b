/*
 * Fills the delivery info view from a DeliveryInfo item: a title, a styled address block and, when
 * present, a styled note. Each span is placed by recording the buffer length before an append and
 * spanning up to the length after it, so it covers only the appended text.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

class DeliveryInfoViewHolder(private val binding: ItemOrderDetailsDeliveryInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.DeliveryInfo) = binding.orderDeliveryInfoView.run {
        title = item.deliveryInfoTitle

        // With address details Floor 2 and Door B, the fold builds Floor 2, newline, Door B,
        // newline, and trim drops the last newline; an empty list gives an empty string and so a
        // zero-length italic span.
        val deliveryAddress = item.run {
            // Get the address details, one per line and string separated
            val additionalInfo = addressDetails.fold("") { acc, line ->
                acc.plus("$line\n")
            }.trim()

            // Bolded delivery address header
            SpannableStringBuilder().apply {
                val boldSpan = StyleSpan(Typeface.BOLD)

                var start = length
                append(deliveryAddressTitle)
                setSpan(boldSpan, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)

                // Actual delivery address
                append("\n").append(formattedAddress).append("\n")

                // Italics
                val italicSpans = StyleSpan(Typeface.ITALIC)
                // Reset start so the italic span covers only the additional info, not the address
                // above it.
                start = length
                append(additionalInfo)
                setSpan(italicSpans, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        this.deliveryAddress = deliveryAddress

        // Optional note from user
        if (item.deliveryNote.isNullOrBlank()) {
            hideNotes()
        } else {
            // Same pattern as the address header: bold title, then the note text unstyled on the
            // next line.
            val deliveryNotes = SpannableStringBuilder().apply {
                val boldSpan = StyleSpan(Typeface.BOLD)

                val start = length
                append(item.deliveryNotesTitle)
                setSpan(boldSpan, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)

                append("\n").append(item.deliveryNote)
            }

            this.deliveryNotes = deliveryNotes
        }
    }
}
