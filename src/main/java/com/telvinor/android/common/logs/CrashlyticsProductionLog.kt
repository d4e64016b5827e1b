package com.telvinor.android.common.logs

import android.util.Patterns
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A production-ready implementation of [ITakeawayLog].
 *
 * This object records filtered messages and exceptions via FirebaseCrashlytics.
 *
 */
class CrashlyticsProductionLog : ITakeawayLog {

    /**
     * Null messages are dropped; non-null ones are masked before they reach Crashlytics.
     */
    override fun onMessagePublished(msg: String?) {
        if (msg != null) {
            FirebaseCrashlytics.getInstance().log(filter(msg))
        }
    }

    override fun onExceptionPublished(throwable: Throwable) {
        val instance = FirebaseCrashlytics.getInstance()
        val filtered = Throwable("${throwable.javaClass.name}: ${filter(throwable.message)}")
        filtered.stackTrace = throwable.stackTrace
        instance.recordException(filtered)
    }

    /**
     * Masks e-mails, phone numbers, coordinates and URLs in the given message.
     */
    private fun filter(msg: String?): String =
        msg?.replace(EMAIL_REGEX, MASK)
            ?.replace(MSISDN_REGEX, MASK)
            ?.replace(COORDINATE_REGEX, MASK)
            ?.replace(URL_REGEX, MASK)
            ?: ""

    /**
     * Each pattern runs on the previous one's output. The coordinate pattern is anchored without
     * multiline mode, so it masks only a message that is one whole number, e.g. "-12.5", not
     * numbers inside text.
     */
    companion object {
        const val MASK = "***" // Mask for filtered data
        val EMAIL_REGEX = Patterns.EMAIL_ADDRESS.toRegex() // Email
        // pattern
        val MSISDN_REGEX = Patterns.PHONE.toRegex() // Phone number
        // pattern
        val COORDINATE_REGEX = "^(-?\\d+(\\.\\d+)?)$".toRegex() // Coordinate
        // pattern
        val URL_REGEX = Patterns.WEB_URL.toRegex() // URL pattern
    }
}
