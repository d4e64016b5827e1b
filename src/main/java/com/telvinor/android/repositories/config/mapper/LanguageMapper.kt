/*
 * Maps an app Language to its domain model, which carries only the language's ISO code.
 */
package com.telvinor.android.repositories.config.mapper

import com.telvinor.android.common.enums.Language
import com.telvinor.android.domain.language.model.LanguageDomainModel
import javax.inject.Inject

class LanguageMapper @Inject constructor() {
    fun mapToDomain(language: Language): LanguageDomainModel = LanguageDomainModel(language.iso)
}
