/*
 * Shows a contact-support screen for an order. The inherited ContactSupportFragment supplies the
 * support flow, and this subclass inflates its own view binding. It wires the support button to
 * the inherited click handler and mirrors the loading callbacks onto the button's loading state.
 */
package com.telvinor.android.activity.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.support.ContactSupportFragment
import com.telvinor.support.databinding.OrderDetailsContactSupportFragmentBinding

class OrderDetailsContactSupportFragment : ContactSupportFragment() {
    /**
     * Assigned in onCreateView; the loading callbacks and the click wiring read it, so they must
     * not run before the view has been created.
     */
    private lateinit var binding: OrderDetailsContactSupportFragmentBinding
    override fun inject() {
        // When no feature component is available, the safe call skips injection entirely.
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onLoadingStarted() {
        binding.supportButton.isLoading = true
    }

    override fun onLoadingFinished() {
        binding.supportButton.isLoading = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderDetailsContactSupportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.supportButton.setOnClickListener { onSupportButtonClick() }
    }

    companion object {
        fun newInstance(
            orderReference: String?,
            referralScreen: AnalyticsClickedSupportLink.ReferralScreen
        ): OrderDetailsContactSupportFragment {
            return OrderDetailsContactSupportFragment().apply {
                arguments = Bundle().apply {
                    // The order reference may be null; both values travel together as one Params
                    // parcelable stored under the key "args".
                    putParcelable("args", ContactSupportFragment.Params(orderReference, referralScreen))
                }
            }
        }
    }
}
