package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import javax.inject.Inject

/**
 * The Tag Manager data layer takes the values as text, keyed as they are; a null value stays null, which clears that key
 * in the data layer.
 */
class GoogleAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams> {

    override fun map(input: AnalyticsParams): GoogleAnalyticsParams {
        val params = HashMap<String, Any?>()
        input.params.forEach { (key, value) -> params[key] = value?.toString() }
        return GoogleAnalyticsParams(params)
    }
}
