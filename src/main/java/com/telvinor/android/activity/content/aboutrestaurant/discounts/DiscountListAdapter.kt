/*
 * Shows each discount from a fixed list as a row with its name, its description and, when needed,
 * a label naming the one order mode it is limited to. Rows are inflated from a single layout, and
 * binding looks up the three TextViews on every call instead of caching them in the holder.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import android.widget.TextView

/**
 * The adapter keeps the list as given and never changes it; orderMode is the mode of the current
 * order, compared against each discount's own mode.
 */
class DiscountListAdapter(private val discounts: List<DiscountAbstract>, val orderMode: OrderMode) : RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : DiscountViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.menu_card_discount_item, parent, false)
            return DiscountViewHolder(v)
        }

        /**
         * With orderMode PICKUP, a DELIVERY discount shows the label with the delivery-only text,
         * while a PICKUP or DELIVERY_AND_PICKUP discount hides it.
         */
        override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
            val discount = discounts[position]
            holder.itemView.findViewById<TextView>(R.id.discountInfo).text = discount.name
            holder.itemView.findViewById<TextView>(R.id.discountDescription).text = discount.description
            // The order mode label is only shown when the discount does not apply to the current order mode
            val toogleVisible = discount.orderMode == OrderMode.DELIVERY_AND_PICKUP || discount.orderMode == orderMode
            holder.itemView.findViewById<TextView>(R.id.discountOrderMode).visibility = if(toogleVisible) View.GONE else View.VISIBLE
            // The text is set even while the label is hidden; any mode other than DELIVERY or
            // PICKUP gets an empty string.
            holder.itemView.findViewById<TextView>(R.id.discountOrderMode).text =  when (discount.orderMode) {
                        OrderMode.DELIVERY -> TextProvider.get("restaurants", "restaurant", "delivery_only")
                        OrderMode.PICKUP -> TextProvider.get("restaurants", "restaurant", "pickup_only")
                        else -> ""
                    }
        }

        override fun getItemCount() = discounts.size

        /**
         * The holder stores nothing beyond the row view.
         */
        inner class DiscountViewHolder(v: View) : RecyclerView.ViewHolder(v)
    }
