package com.telvinor.android.activity.content

import java.util.Locale
import javax.inject.Inject

/**
 * Brings a typed search query into the form analytics reports it in: trimmed, lower case, inner
 * runs of blanks as one space.
 */
class AnalyticsSearchQueryMapper @Inject constructor() {

    fun map(query: String): String = query.trim().replace(Regex("\\s+"), " ").lowercase(Locale.ROOT)
}
