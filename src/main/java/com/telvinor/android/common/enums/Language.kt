package com.telvinor.android.common.enums

import androidx.annotation.StringRes
import com.telvinor.android.R

/**
 * The languages the app can be shown in, each with its ISO 639-1 code and the resource of its name.
 */
enum class Language(val iso: String, @StringRes val nameRes: Int) {
    EN("en", R.string.language_english),
    NL("nl", R.string.language_dutch),
    DE("de", R.string.language_german),
    FR("fr", R.string.language_french),
    PL("pl", R.string.language_polish),
    PT("pt", R.string.language_portuguese),
    BG("bg", R.string.language_bulgarian),
    RO("ro", R.string.language_romanian),
    DA("da", R.string.language_danish),
    NO("no", R.string.language_norwegian);

    companion object {

        /**
         * Finds a Language by its ISO code, ignoring case, or returns [defaultValue].
         */
        @JvmStatic
        fun getByIso(iso: String?, defaultValue: Language): Language =
            values().firstOrNull { it.iso.equals(iso, ignoreCase = true) } ?: defaultValue
    }
}
