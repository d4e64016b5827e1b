/*
 * Opens the allowance registration page in a custom tab when the sidebar allowance item is tapped.
 */
package com.telvinor.android.activity.sidebar

import android.view.View

import com.telvinor.android.core.allowance.models.TakeawayPayStatusUiModel
import com.telvinor.android.ui.browser.ChromeCustomTabsTools

internal class AllowanceRegistrationAction(
    private val observer: AllowanceStatusObserver,
    private val model: TakeawayPayStatusUiModel
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The cast holds because the status observer builds this action only for Supported models.
        ChromeCustomTabsTools.openCustomTab(observer.sidebar.requireContext(), (model as TakeawayPayStatusUiModel.Supported).countryRegistrationUrl, null)
    }
}
