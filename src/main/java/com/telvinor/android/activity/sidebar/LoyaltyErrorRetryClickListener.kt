/*
 * Shows a connection error dialog with OK and Retry buttons when the loyalty shop item is tapped
 * after the points failed to load.
 */
package com.telvinor.android.activity.sidebar

import android.view.View

import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral

internal class LoyaltyErrorRetryClickListener(
    private val observer: LoyaltyErrorObserver
) : View.OnClickListener {

    override fun onClick(view: View?) {
        TakeawayAlertDialog(observer.sidebar.requireActivity())
            .setConnectionErrorMessage()
            .setOkButtonAsPositive()
            .setRetryButtonAsNeutral(REQUEST_CODE_LOYALTY_POINTS)
            .show()
    }

    companion object {
        /**
         * Code handed to the Retry button, which ties that retry to the loyalty points request.
         */
        const val REQUEST_CODE_LOYALTY_POINTS = 90
    }
}
