/*
 * Binds the legal URLs repository interface to its implementation. @Reusable lets Dagger cache and
 * share an instance without promising a single one.
 */
package com.telvinor.android.di.modules.features.legal

import com.telvinor.android.repositories.config.LegalUrlsRepository
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class LegalModule {

    @Binds
    @Reusable
    abstract fun bindLegalUrlsRepository(legalUrlsRepository: LegalUrlsRepositoryImpl): LegalUrlsRepository
}
