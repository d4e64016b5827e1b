/*
 * Keeps the app language in shared preferences and publishes it as LiveData, serving both the
 * config and domain LanguageRepository interfaces. Construction runs loadCurrentLanguage, which
 * applies a stored ISO code to TextProvider and the LiveData, or else stores the device locale's
 * language and loads again.
 */
package com.telvinor.android.repositories.config.language

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.domain.language.model.LanguageDomainModel
import com.telvinor.android.repositories.config.mapper.LanguageMapper
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.util.Locale
import javax.inject.Inject

class LanguageRepositoryImpl @Inject constructor(private val context: Context, private val languageMapper: LanguageMapper) : LanguageRepository,
    com.telvinor.android.domain.language.repository.LanguageRepository {

    companion object {
        private val DefaultLanguage = Language.EN
    }

    override val language = MutableLiveData<Language>()

    /**
     * Falls back to English while the LiveData has no value yet.
     */
    override val currentLanguage: Language
        get() = language.value ?: DefaultLanguage

    private val localeIso: String
        get() = Locale.getDefault().language

    init {
        loadCurrentLanguage()
    }

    override fun changeLanguage(language: Language) {
        Prefs.App.language.save(language.iso)
        loadCurrentLanguage()
    }

    override fun loadCurrentLanguage() {
        val languagePref = Prefs.App.language
        // A stored but empty code counts as unset, so the device language is saved instead.
        if (languagePref.exists() && languagePref.get("").isNotEmpty()) {
            val lang = Language.getByIso(languagePref.get(), DefaultLanguage)
            // TextProvider gets its context before the language is set.
            TextProvider.setContext(context)
            TextProvider.setUserLanguage(lang)
            // MutableLiveData.value may only be set on the main thread, so construction also needs
            // that thread.
            language.value = lang
        } else {
            // changeLanguage saves this ISO code and calls back here, so the next pass takes the
            // first branch.
            changeLanguage(localeLanguage)
        }
    }

    private val localeLanguage: Language
        get() = Language.getByIso(localeIso, DefaultLanguage)

    override fun getSelectedLanguage(): LanguageDomainModel = languageMapper.mapToDomain(currentLanguage)
}
