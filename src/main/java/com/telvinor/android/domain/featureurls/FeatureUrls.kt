package com.telvinor.android.domain.featureurls

/**
 * Named web-service URLs to choose from in Debug Settings.
 */
interface FeatureUrls {
    val list: List<FeatureUrl>

    interface FeatureUrl {
        val name: String
        val url: String
    }
}
