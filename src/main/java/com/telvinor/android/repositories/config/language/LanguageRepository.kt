package com.telvinor.android.repositories.config.language

import androidx.lifecycle.LiveData
import com.telvinor.android.common.enums.Language

interface LanguageRepository {
    /**
     * The language the app is shown in, once loaded.
     */
    val language: LiveData<Language>

    val currentLanguage: Language

    fun changeLanguage(language: Language)

    fun loadCurrentLanguage()
}
