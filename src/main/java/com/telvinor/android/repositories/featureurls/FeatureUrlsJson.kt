/*
 * Gson model of the feature URL response: the JSON "apis" array fills list, and RequestResult
 * contributes the requestError and emergencyMessage fields the data source checks.
 */
package com.telvinor.android.repositories.featureurls

import com.google.gson.annotations.SerializedName
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.repositories.shared.request.result.RequestResult

data class FeatureUrlsJson(
    @SerializedName("apis") override val list: List<FeatureUrlJson>
) : RequestResult(), FeatureUrls {

    data class FeatureUrlJson(
        override val name: String,
        override val url: String
    ) : FeatureUrls.FeatureUrl
}
