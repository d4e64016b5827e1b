package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import javax.inject.Inject

/**
 * The screen a sign-in was started from, as events name it.
 */
class AnalyticsReferralConverter @Inject constructor() {

    fun convert(linkType: AnalyticsLoginVerificationLinkType): AnalyticsScreenName = when (linkType) {
        AnalyticsLoginVerificationLinkType.LOGIN -> AnalyticsScreenName.LOGIN
        AnalyticsLoginVerificationLinkType.CHECKOUT -> AnalyticsScreenName.CHECKOUT
    }
}
