/*
 * Keeps the selected language in one process-wide field of a singleton. Set writes that field,
 * while get and getSelectedLanguage read it and fall back to English while it is still null.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.language.model.LanguageDomainModel
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.search.models.temporary.TempLanguageDomainModel

object FakeLanguageRepository: LanguageRepository {
    var cachedLanguage: TempLanguageDomainModel? = null

    suspend fun get(): TempLanguageDomainModel = cachedLanguage ?: TempLanguageDomainModel.English
    suspend fun set(orderMode: TempLanguageDomainModel) { cachedLanguage = orderMode }

    override fun getSelectedLanguage(): LanguageDomainModel {
            // Only the code string is passed on, so Deutsch gives a LanguageDomainModel built from
            // "de".
            val language = cachedLanguage ?: TempLanguageDomainModel.English
            return LanguageDomainModel(language.code)
        }
}
