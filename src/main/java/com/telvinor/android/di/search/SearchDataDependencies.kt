/*
 * Lists the repositories the search feature reads. SearchDataComponent extends it, so each method
 * must be satisfiable from BaseComponent or OuterDependencies; each method here has a same-typed
 * counterpart in OuterDependencies.
 */
package com.telvinor.android.di.search

import com.telvinor.android.domain.analytics.respository.AnalyticsRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository

/**
 * What the search feature takes from the rest of the app.
 */
interface SearchDataDependencies {

    fun provideCountryRepository(): CountryRepository

    fun provideAnalyticsRepository(): AnalyticsRepository

    fun provideOrderModeAndOrderFlowRepository(): OrderModeAndOrderFlowRepository

    fun provideLanguageRepository(): LanguageRepository
}
