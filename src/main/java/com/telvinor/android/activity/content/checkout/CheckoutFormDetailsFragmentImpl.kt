/*
 * Checkout form fragment that takes its injected members from the order-flow component on creation
 * and passes sign-in tracking to its host activity.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsFragment

class CheckoutFormDetailsFragmentImpl : CheckoutFormDetailsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    /**
     * Does nothing when the host activity is not a ContactFormActivity, because the cast then
     * yields null.
     */
    override fun trackSignIn() {
        (requireActivity() as? ContactFormActivity)?.trackSignIn()
    }
}
