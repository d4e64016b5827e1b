/*
 * Binds a short receipt card in the order details list. The card shows the restaurant name and
 * logo, the order number, one row per ordered item and the total. It also has a button that opens
 * the full receipt and an optional order-again button. bind handles only the Card case, and
 * addItems rebuilds the item rows from scratch on each bind.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptProductDetailBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel

/**
 * Typed as the general ViewBinding, so bind may be given a Card only when this holds an
 * ItemOrderDetailsShortReceiptBinding; otherwise the cast throws.
 */
internal class ShortReceiptViewHolder(
    private val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.ShortReceipt) {
        // Only Card is bound; any other ShortReceipt subtype leaves the views unchanged.
        when (item) {
            is ListItemUiModel.ShortReceipt.Card -> {
                (binding as ItemOrderDetailsShortReceiptBinding).apply {
                    restaurantNameTextView.text = item.restaurantName
                    // A URL rejected by isValidUrl clears the image instead, so a recycled row
                    // doesn't keep the logo it showed before.
                    item.restaurantLogoUrl
                        .takeIf { it.isValidUrl() }
                        ?.let {
                            Glide.with(binding.root)
                                .load(it)
                                .into(restaurantLogoImageView)
                        } ?: restaurantLogoImageView.setImageDrawable(null)

                    orderNumberTextView.text = item.orderNumber

                    addItems(itemsListLayout, item.items)

                    totalLabelTextView.text = item.totalLabel
                    totalAmountTextView.text = item.totalAmount

                    openFullReceiptButton.text = item.actionTitle
                    openFullReceiptButton.setOnClickListener {
                        item.action.invoke()
                    }

                    // Both branches set visibility because a recycled row may carry the other
                    // state from its previous item.
                    if (item.orderAgain == null) {
                        orderAgainButton.isVisible = false
                    } else {
                        orderAgainButton.isVisible = true
                        orderAgainButton.text = item.orderAgain.title
                        orderAgainButton.setOnClickListener {
                            item.orderAgain.action.invoke()
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Clears parent, then inflates one row per item and appends it. Price is always hidden, and the sides
     * and note views are hidden when their text is null or blank.
     */
    private fun addItems(parent: ViewGroup, items: List<ReceiptItemUiModel>) {
        // Without this, rebinding a recycled holder would append the new rows below the previous
        // item's rows.
        parent.removeAllViews()
        items.forEach {
            // attachToRoot is false because addView attaches each row's root right after
            // inflation.
            parent.addView(ItemReceiptProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                itemQuantityTextView.text = it.quantity.toString()
                itemNameTextView.text = it.name
                itemPriceTextView.isVisible = false

                // No else branch restores visibility because every row is freshly inflated, so a
                // hidden state is never carried over between items.
                if (it.additions.isNullOrBlank()) {
                    itemSidesTextView.isVisible = false
                } else {
                    itemSidesTextView.text = it.additions
                }

                if (it.note.isNullOrBlank()) {
                    itemNoteTextView.isVisible = false
                } else {
                    itemNoteTextView.text = it.note
                }
            }.root)
        }
    }
}
