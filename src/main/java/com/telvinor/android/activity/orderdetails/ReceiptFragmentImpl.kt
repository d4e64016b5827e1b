package com.telvinor.android.activity.orderdetails

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.orderdetails.OrderDetailsActivity
import com.telvinor.android.receipt.ReceiptFragment

/**
 * The detailed receipt of the order shown by the order details screen that opens it, built with
 * that screen's view model factory.
 */
class ReceiptFragmentImpl : ReceiptFragment() {

    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModelFactory = (context as OrderDetailsActivity).viewModelFactory
    }

    override fun placeNewOrder() {
        (activity as? OrderDetailsActivity)?.placeNewOrder()
    }
}
