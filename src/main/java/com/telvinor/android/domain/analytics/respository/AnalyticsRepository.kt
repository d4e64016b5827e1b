/*
 * Declares the tracking calls for screen views and search actions. AnalyticsInteractor supplies
 * the country and order mode to each call, so screens pass only the screen, the tab or the search
 * text.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.ScreenEnum
import com.telvinor.android.domain.analytics.model.SearchTabTrackingEnum
import com.telvinor.android.domain.ordermode.model.OrderModeDomainModel

/**
 * Sends tracking events. Each event carries the country and order mode it happened in.
 */
interface AnalyticsRepository {

    /**
     * countryIsoCode is nullable, so implementations must accept a null code.
     */
    fun trackScreenName(screen: ScreenEnum, countryIsoCode: String?, orderMode: OrderModeDomainModel)

    fun trackHasStartedSearching(countryIsoCode: String?, orderMode: OrderModeDomainModel)

    fun trackHasResetSearching(searchText: String, countryIsoCode: String?, orderMode: OrderModeDomainModel)

    fun trackHasSwitchedSearchTab(
        tab: SearchTabTrackingEnum,
        searchText: String,
        countryIsoCode: String?,
        orderMode: OrderModeDomainModel
    )
}
