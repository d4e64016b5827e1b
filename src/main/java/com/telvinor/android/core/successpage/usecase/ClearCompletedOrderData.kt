/*
 * Clears per-order checkout state once an order has completed. It resolves the current country and
 * the selected location's delivery area first, because both are needed as keys. It then resets the
 * form mode, the delivery note, the loyalty points cache and the restaurant's order time.
 */
package com.telvinor.android.core.successpage.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

/**
 * Use case responsible for clearing cached data after order completion:
 * - Form mode for the selected location
 * - Delivery note
 * - Earned loyalty points
 * - Selected order time
 */
class ClearCompletedOrderData @Inject constructor(
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    private val orderTimeRepository: CheckoutOrderTimeRepository,
    private val countryRepository: CountryRepository,
) : CompletableUseCase<ClearCompletedOrderData.Parameters>() {

    override suspend fun execute(parameters: Parameters): CompletableResult {
        // The country is checked before the location, so a missing country is reported even when
        // no location is selected either. In both error cases nothing is cleared.
        val country = countryRepository.country?: return CompletableResult.Error(NoCountrySelectedException())
        val selectedLocation = selectedLocationRepository.selectedLocation
        val deliveryAreaId = selectedLocation?.deliveryAreaId ?: return CompletableResult.Error(NoLocationSelectedException())

        // The form mode and the delivery note are both keyed by country ISO code and delivery area
        // id, but the note repository takes the area id first.
        checkoutFormModeRepository.remove(country.isoCode, deliveryAreaId)
        deliveryNoteRepository.clearNoteInMemory(deliveryAreaId, country.isoCode)
        // The loyalty points cache is cleared as a whole and is not scoped to the country or the
        // area.
        loyaltyPointsRepository.clearCache()
        // Passing null resets the stored order time, but only for the restaurant given in the
        // parameters.
        orderTimeRepository.setCurrentOrderTime(parameters.restaurantId, null)

        return CompletableResult.Completed
    }

    /**
     * Only the restaurant id is passed in; the country and area keys come from the repositories.
     */
    data class Parameters(val restaurantId: String)
}
