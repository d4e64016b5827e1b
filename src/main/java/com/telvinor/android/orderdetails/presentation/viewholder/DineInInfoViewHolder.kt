/*
 * Binds a dine-in list item to the dine-in info view. Each text block is built as a bold heading,
 * a line break, then the value.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDineinInfoBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

/**
 * The dine-in card: where the order is served (a bold title line over the table information) and
 * the notes, which are hidden when there are none.
 */
internal class DineInInfoViewHolder(
    private val binding: ItemOrderDetailsDineinInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.DineInInfo) {
        binding.orderDineInInfoView.apply {
            title = item.dineInTitle
            dineInLocation = SpannableStringBuilder().apply {
                // inSpans applies the bold span only to the text appended inside the block, so the
                // title is bold while the newline and location after it stay regular.
                inSpans(StyleSpan(Typeface.BOLD)) {
                    append(item.dineInLocationTitle)
                }
                append("\n")
                append(item.dineInLocation)
            }
            // Notes that are null, empty or only whitespace call hideNotes. Otherwise the notes
            // get the same bold-heading layout as the location.
            if (item.dineInNotes.isNullOrBlank()) {
                hideNotes()
            } else {
                dineInNotes = SpannableStringBuilder().apply {
                    inSpans(StyleSpan(Typeface.BOLD)) {
                        append(item.dineInNotesTitle)
                    }
                    append("\n")
                    append(item.dineInNotes)
                }
            }
        }
    }
}
