package com.telvinor.android.analytics

/**
 * Values of the banner and marketing consent events.
 */
class AnalyticsPromotionCampaign private constructor() {

    /** The screen a banner is shown on. */
    enum class BannerReferralScreen(val value: String) {
        SERVICE("service")
    }

    /** The kind of banner. */
    enum class BannerType(val value: String) {
        WARNING("warning"),
        ERROR("error")
    }

    /** The message a banner shows, as its campaign names it. */
    data class BannerMessage(val value: String)

    /** The consent text the user agreed to or declined. */
    enum class ConsentMessage(val value: String) {
        EURO_2020("euro 2020")
    }
}
