package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.adjust.AdjustParams
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Adjust takes text callback parameters only; the revenue and its currency go to the event's revenue instead. Values
 * that are null are left out.
 */
class AdjustAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, AdjustParams> {

    override fun map(input: AnalyticsParams): AdjustParams {
        val callbackParameters = HashMap<String, String>()
        input.params.forEach { (key, value) ->
            if (value != null && key != AnalyticsParams.REVENUE && key != AnalyticsParams.CURRENCY) {
                callbackParameters[key] = value.toString()
            }
        }
        val revenue = when (val value = input[AnalyticsParams.REVENUE]) {
            is BigDecimal -> value.toDouble()
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull()
            else -> null
        }
        return AdjustParams(callbackParameters, revenue, input[AnalyticsParams.CURRENCY]?.toString())
    }
}
