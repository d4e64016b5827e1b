/*
 * Lets screens report screen views and search actions without knowing the country or order mode.
 * Each public method reads both values from their repositories at the moment it runs and forwards
 * them with its own arguments. Nothing is cached, so a change of country or order mode shows in
 * the very next event.
 */
package com.telvinor.android.domain.analytics.usecase

import com.telvinor.android.domain.analytics.model.ScreenEnum
import com.telvinor.android.domain.analytics.model.SearchTabTrackingEnum
import com.telvinor.android.domain.analytics.respository.AnalyticsRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import javax.inject.Inject

/**
 * Tracks an event with the country and order mode current at the moment of the call.
 */
class AnalyticsInteractor @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val countryRepository: CountryRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) {

    fun trackScreenName(screen: ScreenEnum) {
        analyticsRepository.trackScreenName(screen, countryIsoCode(), orderMode())
    }

    fun trackHasStartedSearching() {
        analyticsRepository.trackHasStartedSearching(countryIsoCode(), orderMode())
    }

    fun trackHasResetSearching(searchText: String) {
        analyticsRepository.trackHasResetSearching(searchText, countryIsoCode(), orderMode())
    }

    fun trackHasSwitchedSearchTab(tab: SearchTabTrackingEnum, searchText: String) {
        analyticsRepository.trackHasSwitchedSearchTab(tab, searchText, countryIsoCode(), orderMode())
    }

    /**
     * The current country's isoCode goes out unchanged; no default is applied here.
     */
    private fun countryIsoCode() = countryRepository.getCountry().isoCode

    /**
     * Read again for each event.
     */
    private fun orderMode() = orderModeAndOrderFlowRepository.getOrderModeDomainModel()
}
