package com.telvinor.android.analytics

/**
 * The values sent with one event, by parameter name. Each solution's mapper turns them into the form it takes.
 */
data class AnalyticsParams(val params: HashMap<String, Any?> = HashMap()) {

    operator fun set(key: String, value: Any?) {
        params[key] = value
    }

    operator fun get(key: String): Any? = params[key]

    companion object {
        /** Keys the mappers read for revenue events. */
        const val REVENUE = "revenue"
        const val CURRENCY = "currency"
    }
}
