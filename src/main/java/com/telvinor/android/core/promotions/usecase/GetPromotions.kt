/*
 * Reads a campaign's JSON text from a feature variable keyed by the selected country's ISO code
 * and the content name, and turns that text into a Promotion.
 */
package com.telvinor.android.core.promotions.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.promotions.model.Promotion
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.PromotionContent
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * The campaign running under a content name in the selected country. Its content is a JSON object
 * such as `{"id": "euro2020", "type": "toggle", "severity": "warning", "icon": "ic_promoted",
 * "title": "...", "body": ["..."], "link_text": "...", "link": "...", "link_type": "internal",
 * "dismissible": true}`; an error when no campaign runs.
 */
class GetPromotions @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureManager: FeatureManager
) : ResultUseCase<String, Promotion>() {

    override suspend fun execute(params: String): Result<Promotion> {
        val country = configRepository.country ?: return Result.Error("missing country")
        val content = featureManager.getVariable(PromotionContent(country.isoCode, params), "").value
        // Blank content, including text that is only whitespace, ends the call with an Error
        // before any parsing.
        if (content.isBlank()) return Result.Error("no campaign for $params")
        return try {
            // The JSONObject constructor throws JSONException for text that is not a JSON object;
            // the catch below turns that into an Error.
            val json = JSONObject(content)
            // A missing or non-array body gives null, so the range below is empty and the !! never
            // runs; for ["a","b"] the indices are 0 and 1.
            val body = json.optJSONArray("body")
            // Missing icon, title and link fields read as empty strings and become null, while a
            // missing type stays empty. id falls back to params, severity to warning and
            // dismissible to false, so {"type":"banner"} yields that type, an empty body and no
            // link.
            Result.Success(
                Promotion(
                    id = json.optString("id", params),
                    type = json.optString("type"),
                    severity = json.optString("severity", "warning"),
                    icon = json.optString("icon").takeIf { it.isNotEmpty() },
                    title = json.optString("title").takeIf { it.isNotEmpty() },
                    body = (0 until (body?.length() ?: 0)).map { body!!.getString(it) },
                    linkText = json.optString("link_text").takeIf { it.isNotEmpty() },
                    link = json.optString("link").takeIf { it.isNotEmpty() },
                    linkType = json.optString("link_type").takeIf { it.isNotEmpty() },
                    dismissible = json.optBoolean("dismissible", false)
                )
            )
        } catch (exception: JSONException) {
            Result.Error("campaign $params unreadable", exception)
        }
    }
}
