package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.ageverification.AgeVerificationFragment
import javax.inject.Inject

/**
 * The age check shown after the order, injected by the feature component.
 */
class AgeVerificationFragmentImpl : AgeVerificationFragment() {

    @Inject override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.featureComponent?.inject(this)
    }
}
