package com.telvinor.android.common

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import com.telvinor.android.R
import com.telvinor.android.common.enums.Language
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen texts, read from the texts file that ships with the app (res/raw/texts.json).
 *
 * The file holds one table of texts per language ISO code under "texts", each entry keyed
 * "page.section.key", and the partner-country list under "partner_countries":
 * ```
 * {
 *   "texts": { "en": { "checkout.dine_in.hint": "Table number" } },
 *   "partner_countries": { "countries": [ { "countryCode": "GB", "url": "https://..." } ] }
 * }
 * ```
 * A text missing from a language's table is taken from the English table; a text missing there
 * too reads as an empty string.
 */
object TextProvider {

    private const val TAG = "TextProvider"
    private const val TEXTS = "texts"
    private const val PARTNER_COUNTRIES = "partner_countries"
    private val FallbackLanguage = Language.EN

    private var context: Context? = null
    private var userLanguage: Language = FallbackLanguage
    private var countryLanguage: Language = FallbackLanguage
    private var file: JSONObject? = null

    /**
     * Gives the context the texts file is read through. Must be called before any text is read.
     */
    @JvmStatic
    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /**
     * The language the user chose: [get] reads its texts.
     */
    @JvmStatic
    fun setUserLanguage(language: Language) {
        userLanguage = language
    }

    /**
     * The default language of the current country: [getForCountry] reads its texts.
     */
    @JvmStatic
    fun setCountryLanguage(language: Language) {
        countryLanguage = language
    }

    /**
     * The text of [key] in [section] of [page], in the user's language.
     */
    @JvmStatic
    operator fun get(page: String, section: String, key: String): String = text(userLanguage, page, section, key)

    /**
     * Same as [get], with page, section and key given as string resources.
     */
    @JvmStatic
    fun get(context: Context?, @StringRes page: Int, @StringRes section: Int, @StringRes key: Int): String {
        val resources = (context ?: this.context)?.resources ?: return ""
        return get(resources.getString(page), resources.getString(section), resources.getString(key))
    }

    /**
     * The text of [key] in [section] of [page], in the current country's default language (for
     * texts that go to the restaurant rather than to the user).
     */
    @JvmStatic
    fun getForCountry(page: String, section: String, key: String): String = text(countryLanguage, page, section, key)

    /**
     * The partner-country list as JSON (`{"countries":[{"countryCode":..,"url":..}]}`), or null
     * when the texts file holds none.
     */
    @JvmStatic
    fun getJustEatCountries(): String? = texts()?.optJSONObject(PARTNER_COUNTRIES)?.toString()

    private fun text(language: Language, page: String, section: String, key: String): String {
        val tables = texts()?.optJSONObject(TEXTS) ?: return ""
        val path = "$page.$section.$key"
        return tables.optJSONObject(language.iso)?.optString(path, null)
            ?: tables.optJSONObject(FallbackLanguage.iso)?.optString(path, null)
            ?: "".also { Log.w(TAG, "no text for $path") }
    }

    @Synchronized
    private fun texts(): JSONObject? {
        file?.let { return it }
        val context = context ?: return null
        return try {
            val json = context.resources.openRawResource(R.raw.texts).bufferedReader(Charsets.UTF_8).use { it.readText() }
            JSONObject(json).also { file = it }
        } catch (e: JSONException) {
            Log.e(TAG, "texts file unreadable", e)
            null
        }
    }
}
