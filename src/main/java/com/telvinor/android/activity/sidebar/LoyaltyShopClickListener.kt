/*
 * When the loyalty shop item is tapped, logs and tracks the click, closes the drawer, and then
 * opens the shop URL from the loaded points result in a custom tab.
 */
package com.telvinor.android.activity.sidebar

import android.view.View

import com.telvinor.android.LegacyTools
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.ui.browser.ChromeCustomTabsTools

internal class LoyaltyShopClickListener(
    private val observer: LoyaltyShopObserver,
    private val result: LoyaltyPointsResult?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        TakeawayLog.log("Sidebar - Loyality Shop item clicked.")
        observer.sidebar.trackingManager.trackLoyaltyShop(observer.sidebar.analyticsTitleManager.showLoyaltyShop)
        LegacyTools.getInstance().closeDrawer(observer.sidebar.activity)
        // With a null result or URL the drawer still closes, but nothing opens.
        result?.url?.let { url ->
            ChromeCustomTabsTools.openCustomTab(observer.sidebar.requireContext(), url, null)
        }
    }
}
