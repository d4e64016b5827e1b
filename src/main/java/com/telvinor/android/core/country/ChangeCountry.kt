/*
 * Switches the app to another country and brings order settings in line with it. The repository is
 * updated first, so the country read back, and its pickup flag, belong to the new country. The
 * stored order mode is then kept or replaced by delivery and saved with the regular flow. Last,
 * the selected location is cleared.
 */
package com.telvinor.android.core.country

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

class ChangeCountry @Inject constructor(
    val countryRepository: CountryRepository,
    val selectedLocationRepository: SelectedLocationRepository,
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : CompletableUseCase<ChangeCountry.Parameters>() {

    data class Parameters(val countryIso: String)

    override suspend fun execute(params: Parameters): CompletableResult {
        countryRepository.changeCountry(params.countryIso)
        val currentCountry = countryRepository.country
        val orderMode = orderModeAndOrderFlowRepository.getOrderMode()

        // Fall back to delivery when pickup is unavailable in the new country or dine-in was selected
        val defaultOrderMode =
            if (currentCountry?.pickupEnabled == false || orderMode == OrderMode.DINE_IN) {
                OrderMode.DELIVERY
            } else {
                orderMode
            }

        /**
         * The flow is reset to regular on every country change, whatever it was before.
         */
        orderModeAndOrderFlowRepository.setOrderModeAndOrderFlow(defaultOrderMode, OrderFlow.REGULAR)

        /**
         * Any selected location is dropped on every change, even when the order mode stays the
         * same.
         */
        selectedLocationRepository.clearSelectedLocation()

        return CompletableResult.Completed
    }
}
