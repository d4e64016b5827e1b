package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.TipDriverArguments
import com.telvinor.android.tipping.TipDriverFragment
import javax.inject.Inject

/**
 * The tipping card of the order details, injected by the feature component.
 */
class TipDriverFragmentImpl : TipDriverFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.featureComponent?.inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: TipDriverArguments): TipDriverFragmentImpl =
            TipDriverFragmentImpl().apply { this.arguments = createArguments(arguments) }
    }
}
