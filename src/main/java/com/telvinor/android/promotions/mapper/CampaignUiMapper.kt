/*
 * Maps a domain Promotion to a PromotionUiModel field by field. Type, link type and severity are
 * matched without regard to case, and any other value gets a default. The icon name is resolved to
 * a drawable id in this app's package.
 */
package com.telvinor.android.promotions.mapper

import android.app.Application
import com.telvinor.android.analytics.AnalyticsPromotionCampaign
import com.telvinor.android.core.promotions.model.Promotion
import com.telvinor.android.promotions.model.PromotionUiModel
import javax.inject.Inject

/**
 * Turns a campaign into what the screens show; the icon is looked up among the app's drawables by
 * name.
 */
class CampaignUiMapper @Inject constructor(
    private val application: Application
) {

    /**
     * Only "toggle" and "modal", in any case, choose those types; any other value shows as BANNER.
     * A null link type becomes NONE, and any severity but "error" becomes WARNING.
     */
    fun map(promotion: Promotion): PromotionUiModel = PromotionUiModel(
        id = promotion.id,
        type = when (promotion.type.lowercase()) {
            "toggle" -> PromotionUiModel.ContentType.TOGGLE
            "modal" -> PromotionUiModel.ContentType.MODAL
            else -> PromotionUiModel.ContentType.BANNER
        },
        content = PromotionUiModel.Content(
            icon = promotion.icon?.let {
                // getIdentifier returns 0 for an unknown name, so a missing icon and an unmatched
                // one both end as 0, which the screens treat as no icon.
                application.resources.getIdentifier(it, "drawable", application.packageName)
            } ?: 0,
            title = promotion.title,
            body = promotion.body,
            linkText = promotion.linkText
        ),
        linkType = when (promotion.linkType?.lowercase()) {
            "internal" -> PromotionUiModel.LinkType.INTERNAL
            "external" -> PromotionUiModel.LinkType.EXTERNAL
            else -> PromotionUiModel.LinkType.NONE
        },
        link = promotion.link,
        dismissible = promotion.dismissible,
        bannerType = if (promotion.severity.equals("error", ignoreCase = true)) {
            AnalyticsPromotionCampaign.BannerType.ERROR
        } else {
            AnalyticsPromotionCampaign.BannerType.WARNING
        },
        bannerMessage = AnalyticsPromotionCampaign.BannerMessage(promotion.id)
    )
}
