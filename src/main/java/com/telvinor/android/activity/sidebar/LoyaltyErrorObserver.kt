/*
 * Handles loyalty points request errors. An invalid token logs the user out and shows a login
 * error dialog. While no points are loaded, the loyalty shop item is rebound to a retry dialog.
 */
package com.telvinor.android.activity.sidebar

import androidx.lifecycle.Observer

import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setLoginErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.sidebar.SidebarItem

internal class LoyaltyErrorObserver(
    val sidebar: RedesignedSidebar
) : Observer<RequestError> {

    override fun onChanged(error: RequestError?) {
        // A null error fails this check, so only the points check below runs.
        if (error?.errorCode == RequestErrorType.TOKEN_INVALID.value) {
            LegacyTools.getInstance().logoutUser(sidebar.activity)
            TakeawayAlertDialog(sidebar.requireActivity())
                .setLoginErrorMessage()
                .setOkButtonAsPositive()
                .show()
        }
        // If points were loaded earlier, the shop item keeps its existing listener.
        if (sidebar.viewModel.loyaltyPoints.value == null) {
            sidebar.view!!.findViewById<SidebarItem>(R.id.sidebarLoyaltyShop)
                .setOnClickListener(LoyaltyErrorRetryClickListener(this))
        }
    }
}
