package com.telvinor.android.activity.sidebar

import android.widget.TextView

import androidx.lifecycle.Observer

import com.telvinor.android.R
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.loyaltypoints.model.SuccessfullyGotLoyaltyPoints
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.widget.sidebar.SidebarItem

/**
 * Gives the sidebar loyalty-shop item the shop of each result, and shows the user's points
 * beside it. A result without points (an anonymous one, after a logout) hides them.
 */
internal class LoyaltyShopObserver(
    val sidebar: RedesignedSidebar,
    private val loyaltyPointsView: TextView
) : Observer<LoyaltyPointsResult> {

    override fun onChanged(result: LoyaltyPointsResult?) {
        sidebar.view!!.findViewById<SidebarItem>(R.id.sidebarLoyaltyShop)
            .setOnClickListener(LoyaltyShopClickListener(this, result))
        if (result is SuccessfullyGotLoyaltyPoints) {
            loyaltyPointsView.text = result.loyaltyPoints.toString()
            loyaltyPointsView.animate()
                .alpha(1.0f)
                .setListener(ShowOnAnimationStart(loyaltyPointsView))
                .setDuration(500L)
                .start()
        } else {
            loyaltyPointsView.animate()
                .alpha(0.0f)
                .setListener(HideOnAnimationEnd(loyaltyPointsView))
                .setDuration(500L)
                .start()
        }
    }
}
