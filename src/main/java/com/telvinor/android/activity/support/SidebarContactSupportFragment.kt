package com.telvinor.android.activity.support

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.ui.dialog.TakeawayProgressDialog
import com.telvinor.support.ContactSupportFragment

/**
 * Customer support asked for from the side panel: a fragment without a view of its own that starts
 * the support flow as soon as it is added, with a progress dialog while the support channel loads.
 */
class SidebarContactSupportFragment : ContactSupportFragment() {

    private var progressDialog: TakeawayProgressDialog? = null

    override fun inject() {
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onLoadingStarted() {
        val activity = activity ?: return
        progressDialog = progressDialog ?: TakeawayProgressDialog(activity).also { it.show() }
    }

    override fun onLoadingFinished() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private var requested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment does not ask again: the first request already opened the chat or
        // the e-mail chooser.
        requested = savedInstanceState?.getBoolean(REQUESTED) ?: false
    }

    override fun onStart() {
        super.onStart()
        if (!requested) {
            requested = true
            onSupportButtonClick()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(REQUESTED, requested)
    }

    companion object {
        private const val REQUESTED = "requested"

        fun newInstance(referralScreen: AnalyticsClickedSupportLink.ReferralScreen): SidebarContactSupportFragment =
            SidebarContactSupportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS, Params(null, referralScreen))
                }
            }
    }
}
