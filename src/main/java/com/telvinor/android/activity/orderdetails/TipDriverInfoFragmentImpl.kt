package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.TipDriverInfoFragment
import javax.inject.Inject

/**
 * The sheet that explains tipping the courier, injected by the feature component.
 */
class TipDriverInfoFragmentImpl : TipDriverInfoFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.featureComponent?.inject(this)
    }
}
