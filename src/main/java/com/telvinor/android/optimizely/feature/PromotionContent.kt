package com.telvinor.android.optimizely.feature

/**
 * The content of a promotion campaign, per country: a JSON object under the campaign's name (see
 * GetPromotions); none when the campaign doesn't run.
 */
class PromotionContent(isoCode: String, contentName: String) : Feature<String>(
    featureKey = "promotions",
    variableKey = contentName,
    attributes = mapOf("country" to isoCode)
)
