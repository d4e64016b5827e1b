package com.telvinor.android.activity.fragment

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment

/**
 * The dine-in part of the checkout overview, injected by the feature component.
 */
class CheckoutDineInFragmentImpl : CheckoutDineInFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.featureComponent?.inject(this)
    }
}
