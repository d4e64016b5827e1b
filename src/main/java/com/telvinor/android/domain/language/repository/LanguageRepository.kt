package com.telvinor.android.domain.language.repository

import com.telvinor.android.domain.language.model.LanguageDomainModel

interface LanguageRepository {

    /**
     * The language the app is shown in.
     */
    fun getSelectedLanguage(): LanguageDomainModel
}
