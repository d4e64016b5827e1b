/*
 * Binds the configuration, country and language repository interfaces to their implementations,
 * each as a @Singleton. CountryRepositoryImpl and LanguageRepositoryImpl each back two interfaces:
 * one from the repositories package and one from the domain package. The domain interfaces are
 * imported under the Domain aliases to keep the two same-named types apart.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.ConfigRepositoryImpl
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import com.telvinor.android.domain.country.repository.CountryRepository as DomainCountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository as DomainLanguageRepository

/**
 * The configuration, the countries and the languages. The country and language repositories
 * serve both the repositories layer and the domain layer under their two interfaces.
 */
@Module
abstract class ConfigModule {

    @Binds
    @Singleton
    abstract fun bindConfigRepository(repository: ConfigRepositoryImpl): ConfigRepository

    @Binds
    @Singleton
    abstract fun bindCountryRepository(repository: CountryRepositoryImpl): CountryRepository

    /**
     * The scope caches per interface: this binding and bindCountryRepository hand out one shared
     * object only if CountryRepositoryImpl is itself scoped; otherwise each interface keeps its
     * own instance.
     */
    @Binds
    @Singleton
    abstract fun bindDomainCountryRepository(repository: CountryRepositoryImpl): DomainCountryRepository

    @Binds
    @Singleton
    abstract fun bindLanguageRepository(repository: LanguageRepositoryImpl): LanguageRepository

    /**
     * Pairs with bindLanguageRepository the same way the country bindings pair, with the same
     * per-interface caching.
     */
    @Binds
    @Singleton
    abstract fun bindDomainLanguageRepository(repository: LanguageRepositoryImpl): DomainLanguageRepository
}
