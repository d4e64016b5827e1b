/*
 * Holds the customer support row of the order details list and exposes only its container view's
 * id, read once when the holder is created.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsCustomerSupportBinding

class CustomerSupportViewHolder(
    binding: ItemOrderDetailsCustomerSupportBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val containerId: Int = binding.customerSupportContainer.id
}
