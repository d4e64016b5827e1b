package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Amounts become Double, so they stay numbers in the Firebase bundle; every other value is sent as text. Null values are
 * left out.
 */
class FirebaseAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams> {

    override fun map(input: AnalyticsParams): FirebaseAnalyticsParams {
        val params = HashMap<String, Any>()
        input.params.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is BigDecimal -> params[key] = value.toDouble()
                is Double -> params[key] = value
                is Float -> params[key] = value.toDouble()
                else -> params[key] = value.toString()
            }
        }
        return FirebaseAnalyticsParams(params)
    }
}
