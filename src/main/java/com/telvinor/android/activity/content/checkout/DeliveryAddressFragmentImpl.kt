/*
 * Delivery-address fragment whose view-model factory comes by injection from the order-flow
 * component when the fragment is created.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import javax.inject.Inject

class DeliveryAddressFragmentImpl: DeliveryAddressFragment() {

    /**
     * Reading this before inject runs in onCreate throws UninitializedPropertyAccessException.
     */
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.orderFlowComponent?.inject(this)
    }
}
