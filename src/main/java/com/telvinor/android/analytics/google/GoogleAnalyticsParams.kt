package com.telvinor.android.analytics.google

/**
 * An event's values as they are pushed into the Tag Manager data layer. A null value clears that key there.
 */
data class GoogleAnalyticsParams(val params: HashMap<String, Any?>)
