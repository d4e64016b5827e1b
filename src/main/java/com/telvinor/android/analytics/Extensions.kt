/*
 * Resets analytics parameter maps and converts Firebase parameters into an Android Bundle.
 */
package com.telvinor.android.analytics

import android.os.Bundle

import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import com.telvinor.android.analytics.google.GoogleAnalyticsParams

/**
 * Builds a new params object with every key mapped to null. The receiver is only read.
 */
fun GoogleAnalyticsParams.clearValues(): GoogleAnalyticsParams {
    val clearedMap = GoogleAnalyticsParams(HashMap())
    params.forEach {
        clearedMap.params[it.key] = null
    }
    return clearedMap
}

fun FirebaseAnalyticsParams.toBundle(): Bundle {
    val bundle = Bundle()
    params.forEach {
        // Non-Double values become strings, with null stored as "null". Keys must be Strings.
        when (it.value) {
            is Double -> bundle.putDouble(it.key as String, it.value as Double)
            else -> bundle.putString(it.key as String, it.value.toString())
        }
    }
    return bundle
}
