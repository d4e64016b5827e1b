/*
 * A promotion banner whose view model factory comes from the feature component. newInstance uses
 * the superclass's argument bundle, built from a content name and a referral screen.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsPromotionCampaign
import com.telvinor.android.promotions.PromotionBannerFragment
import javax.inject.Inject

class PromotionBannerFragmentImpl : PromotionBannerFragment() {

    companion object {
        @JvmStatic
        fun newInstance(contentName: String, referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen) =
            PromotionBannerFragmentImpl().apply { arguments = arguments(contentName, referralScreen) }
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means viewModelFactory is already set while the
        // superclass's onCreate runs. Without a feature component, it stays unset.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
