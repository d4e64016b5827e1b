package com.telvinor.android.activity.orderdetails

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.orderdetails.OrderDetailsActivity
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoFragment

/**
 * The sheet that explains tipping the courier, opened from the tipping card of the order details
 * screen and built with that screen's view model factory.
 */
class TipDriverInfoSheetImpl : RevampedTipDriverInfoFragment() {

    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModelFactory = (context as OrderDetailsActivity).viewModelFactory
    }
}
