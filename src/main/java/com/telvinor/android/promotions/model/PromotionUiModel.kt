package com.telvinor.android.promotions.model

import androidx.annotation.DrawableRes
import com.telvinor.android.analytics.AnalyticsPromotionCampaign

/**
 * A promotion as the screens show it: how ([type]), what ([content]), where its link leads and how
 * it is named in banner events.
 */
data class PromotionUiModel(
    val id: String,
    val type: ContentType,
    val content: Content,
    val linkType: LinkType,
    val link: String?,
    val dismissible: Boolean,
    val bannerType: AnalyticsPromotionCampaign.BannerType,
    val bannerMessage: AnalyticsPromotionCampaign.BannerMessage
) {
    enum class ContentType {
        BANNER,
        MODAL,
        TOGGLE
    }

    enum class LinkType {
        INTERNAL,
        EXTERNAL,
        NONE
    }

    /**
     * [icon] is 0 when the campaign has none.
     */
    data class Content(
        @DrawableRes val icon: Int,
        val title: String?,
        val body: List<String>,
        val linkText: String?
    )
}
