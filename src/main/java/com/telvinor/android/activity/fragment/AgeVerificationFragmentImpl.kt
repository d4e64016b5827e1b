/*
 * Gives the age check a view model factory from the order flow component when the fragment is
 * created.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.ageverification.AgeVerificationFragment
import javax.inject.Inject

/**
 * The age check of the menu, injected by the order flow.
 */
class AgeVerificationFragmentImpl : AgeVerificationFragment() {

    @Inject override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate. With no order flow component, factory stays unset, and
        // reading it throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }
}
