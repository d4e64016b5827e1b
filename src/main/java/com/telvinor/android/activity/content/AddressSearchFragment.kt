/*
 * Plugs the order-flow dependency graph into the shared address search screen and adds one
 * app-specific error rule. An invalid-token response logs the user out and shows a login-failed
 * alert, while every other request error goes to the base class handling.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.locationui.BaseAddressSearchFragment
import javax.inject.Inject

class AddressSearchFragment : BaseAddressSearchFragment() {

    /**
     * Filled by the order-flow component in onCreate; when that component is null the injection is
     * skipped and the property stays unset.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun handleRequestError(error: RequestError) {
        if (error.errorCode == RequestErrorType.TOKEN_INVALID.value) {
            LegacyTools.getInstance().logoutUser(activity)
            TakeawayAlertDialog(requireActivity())
                .setTitle("takeaway", "dialog", "notification_title")
                .setMessage("takeaway", "login_dialog", "login_failed")
                .setOkButtonAsPositive()
                .show()
        } else {
            super.handleRequestError(error)
        }
    }
}
