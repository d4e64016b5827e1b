package com.telvinor.android.repositories.config

import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.service.FastlyRequestParameters
import com.telvinor.android.repositories.sharedprefs.Prefs

/**
 * Parameters of the configuration call: the language the country names and cuisines are wanted
 * in, by default the app's language.
 */
data class ConfigParameters(
    val language: Language = Language.getByIso(Prefs.App.language.get(), Language.EN)
) : FastlyRequestParameters()
