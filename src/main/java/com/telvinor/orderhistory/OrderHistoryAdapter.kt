/*
 * Shows a paged order history as cards, with skeleton rows for items the pager has not loaded yet.
 * getItemViewType returns a layout resource id, and onCreateViewHolder inflates that same id, so
 * the view type is the layout. onBindViewHolder fills each order card and compares it with the
 * previous item to place a subheader where the list switches between orders with and without a
 * food tracker URL. getOrderAddress builds the address line from the order kind and that state.
 */
package com.telvinor.orderhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.ui.widget.TakeawayHistoryOrderCardView
import com.telvinor.android.ui.widget.TakeawayTextView
import java.util.Locale

/**
 * Items are compared with orderDiffCallback, and a tap on a card passes the bound order to
 * onOrderClicked.
 */
class OrderHistoryAdapter(private val country: Country,
                          private val displayLanguage: Language,
                          private val onOrderClicked: (item: HistoryOrder) -> Unit) : PagedListAdapter<HistoryOrder, OrderViewHolder>(orderDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // viewType is a layout id from getItemViewType, so it is inflated as is.
        return OrderViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // Rows of row_order_wrong match no branch, so nothing on them is bound here.
        when (getItemViewType(position)) {
            // Skeleton rows have nothing to bind
            R.layout.row_order_skeleton -> { }
            R.layout.row_order -> {
                // Non-null here, since getItemViewType returns row_order only for a loaded item.
                val historyOrder = getItem(position)!!
                val hasActiveFoodTracker = historyOrder.foodTrackerUrl != null
                val previousHasActiveFoodTracker = if (position != 0) {
                    getItem(position - 1)?.foodTrackerUrl != null
                } else false

                holder.itemView.findViewById<TakeawayTextView>(R.id.historyOrderHeader).run {
                    when {
                        // The header appears only at a switch: for active, active, inactive,
                        // position 0 shows active_orders (it has no previous item), position 1
                        // shows none, and position 2 shows inactive_orders; an inactive first row
                        // gets no header.
                        hasActiveFoodTracker && !previousHasActiveFoodTracker -> {
                            visibility = View.VISIBLE
                            text = TextProvider.get("orders", "subheader", "active_orders")
                        }
                        !hasActiveFoodTracker && previousHasActiveFoodTracker -> {
                            visibility = View.VISIBLE
                            text = TextProvider.get("orders", "subheader", "inactive_orders")
                        }
                        else -> {
                            // Hidden explicitly because holders are reused and may still show a
                            // header from an earlier item.
                            visibility = View.GONE
                        }
                    }
                }

                holder.itemView.findViewById<TakeawayHistoryOrderCardView>(R.id.historyOrderCard).run {
                    tag = historyOrder.restaurantName
                    // Dine-in pickup orders never show the food tracker, even with a tracker URL.
                    setFoodTrackerEnabled(hasActiveFoodTracker && !(historyOrder is HistoryPickupOrder && historyOrder.isOrderDineIn))
                    setRestaurantLogo(historyOrder.restaurantLogo)
                    setRestaurantName(historyOrder.restaurantName)
                    setOrderDate(historyOrder.date, Locale(displayLanguage.iso, country.isoCode))
                    setOrderAddress(getOrderAddress(historyOrder, hasActiveFoodTracker))
                    setOrderPrice(historyOrder.price.asCurrencyString(country, displayLanguage))
                    // The listener captures this bind's order and is replaced on each rebind.
                    setOnClickListener { onOrderClicked(historyOrder) }
                }
            }
        }
    }

    /**
     * Returns the plain address for active delivery and takeaway pickup orders, a text with "%"
     * replaced for past ones, a "$address" text for dine-in, and null for wrong orders.
     */
    private fun getOrderAddress(historyOrder: HistoryOrder, isActive: Boolean): String? {
        return when (historyOrder) {
            is HistoryDeliveryOrder -> {
                when (isActive) {
                    true -> historyOrder.customerAddress
                    false -> TextProvider.get("orders", "item", "delivered_to").replace("%", historyOrder.customerAddress)
                }
            }
            is HistoryPickupOrder -> when {
                !historyOrder.isOrderDineIn -> {
                    when (isActive) {
                        true -> historyOrder.restaurantAddress
                        false -> TextProvider.get("orders", "item", "picked_up_at").replace("%", historyOrder.restaurantAddress)
                    }
                }
                isActive -> TextProvider.get("orders", "item", "dine_in_at").replace("\$address", historyOrder.restaurantAddress)
                else -> TextProvider.get("orders", "item", "dined_in_at").replace("\$address", historyOrder.restaurantAddress)
            }
            is HistoryWrongOrder -> null
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Null items are placeholders not yet paged in.
            getItem(position) == null -> R.layout.row_order_skeleton
            getItem(position) is HistoryWrongOrder -> R.layout.row_order_wrong
            else -> R.layout.row_order
        }
    }
}
