/*
 * Resolves a country ISO code to one of a fixed set of European time zones through a lookup table.
 */
package com.telvinor.android.repositories.time

import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    /**
     * Keys must stay lower case, because the input is lower-cased with the English locale before
     * lookup; "NL" and "nl" both give Europe/Amsterdam.
     */
    private val TIME_ZONES = mapOf(
        "at" to "Europe/Vienna",
        "be" to "Europe/Brussels",
        "bg" to "Europe/Sofia",
        "ch" to "Europe/Zurich",
        "de" to "Europe/Berlin",
        "dk" to "Europe/Copenhagen",
        "es" to "Europe/Madrid",
        "fr" to "Europe/Paris",
        "gb" to "Europe/London",
        "it" to "Europe/Rome",
        "lu" to "Europe/Luxembourg",
        "nl" to "Europe/Amsterdam",
        "no" to "Europe/Oslo",
        "pl" to "Europe/Warsaw",
        "pt" to "Europe/Lisbon",
        "ro" to "Europe/Bucharest"
    )

    /**
     * The time zone of a country by its ISO code; the device's zone for a country not listed.
     */
    @JvmStatic
    fun getTimeZone(countryIsoCode: String?): TimeZone =
        TIME_ZONES[countryIsoCode?.lowercase(Locale.ENGLISH)]?.let { TimeZone.getTimeZone(it) }
            ?: TimeZone.getDefault()
}
