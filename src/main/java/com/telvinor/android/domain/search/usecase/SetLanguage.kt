/*
 * Passes the language to FakeLanguageRepository, a Kotlin object, so every SetLanguage instance
 * writes to the same process-wide holder instead of keeping its own state.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.domain.search.models.temporary.TempLanguageDomainModel
import com.telvinor.android.domain.search.repository.FakeLanguageRepository
import javax.inject.Inject

/**
 * Sets the language the search use cases search in.
 */
class SetLanguage @Inject constructor() {

    private val fakeLanguageRepository = FakeLanguageRepository

    suspend fun execute(language: TempLanguageDomainModel) {
        fakeLanguageRepository.set(language)
    }
}
