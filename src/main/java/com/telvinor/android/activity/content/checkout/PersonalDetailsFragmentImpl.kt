/*
 * Personal-details fragment whose view-model factory comes by injection from the order-flow
 * component in onCreate.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment
import javax.inject.Inject

class PersonalDetailsFragmentImpl : PersonalDetailsFragment() {
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When orderFlowComponent is null, injection is skipped and viewModelFactory stays unset.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }
}
