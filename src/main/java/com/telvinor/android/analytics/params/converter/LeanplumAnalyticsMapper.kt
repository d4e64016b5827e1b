/*
 * Converts shared event values into the map Leanplum tracks; nulls are dropped, amounts become
 * Double, and values other than numbers, booleans and text become text.
 */
package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Leanplum takes numbers, booleans and text; amounts become Double and null values are left out.
 */
class LeanplumAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, HashMap<String, Any>> {

    override fun map(input: AnalyticsParams): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // BigDecimal is tested before the Number branch because it is a Number itself; a
        // BigDecimal 19.99 thus arrives as the Double 19.99.
        input.params.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is BigDecimal -> params[key] = value.toDouble()
                is Number, is Boolean, is String -> params[key] = value
                else -> params[key] = value.toString()
            }
        }
        return params
    }
}
