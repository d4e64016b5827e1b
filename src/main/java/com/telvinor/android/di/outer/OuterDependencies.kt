/*
 * Lists the four repositories that the application's graph exposes to feature components.
 * SearchDataComponent takes this interface as a component dependency, and its methods satisfy the
 * same-typed methods of SearchDataDependencies, which that component extends.
 */
package com.telvinor.android.di.outer

import com.telvinor.android.domain.analytics.respository.AnalyticsRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository

/**
 * The repositories the app's graph hands to feature components.
 */
interface OuterDependencies {

    fun provideCountryRepository(): CountryRepository

    fun provideAnalyticsRepository(): AnalyticsRepository

    fun provideOrderModeAndOrderFlowRepository(): OrderModeAndOrderFlowRepository

    fun provideLanguageRepository(): LanguageRepository
}
