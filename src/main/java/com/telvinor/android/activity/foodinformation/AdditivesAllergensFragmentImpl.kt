package com.telvinor.android.activity.foodinformation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment
import javax.inject.Inject

/**
 * The additives and allergens sheet of the menu, injected by the order flow.
 */
class AdditivesAllergensFragmentImpl : AdditivesAllergensFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.orderFlowComponent?.inject(this)
    }
}
