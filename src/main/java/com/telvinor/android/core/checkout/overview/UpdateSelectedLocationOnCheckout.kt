package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Moves the selected location to the delivery area of a postcode typed in the checkout form. With
 * no postcode given, the one of the delivery address stored for the selected location is used. The
 * stored address is copied to the new area, so the form keeps it.
 */
class UpdateSelectedLocationOnCheckout @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val countryRepository: CountryRepository
) : CompletableUseCase<String?>() {

    suspend fun execute(): CompletableResult = execute(null)

    override suspend fun execute(params: String?): CompletableResult {
        val country = countryRepository.country ?: return CompletableResult.Error(NoCountrySelectedException())
        val selectedLocation = selectedLocationRepository.selectedLocation
            ?: return CompletableResult.Error(NoLocationSelectedException())

        val storedAddress = deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)
        val postcode = (params ?: storedAddress?.postcode)?.takeIf { it.isNotBlank() }
            ?: return CompletableResult.Completed

        val newAreaId = country.postcodeToDeliveryAreaId(postcode)
        if (newAreaId.equals(selectedLocation.deliveryAreaId, ignoreCase = true)) {
            return CompletableResult.Completed
        }

        storedAddress?.let { deliveryAddressRepository.setAddress(it.copy(deliveryAreaId = newAreaId)) }
        selectedLocationRepository.selectedLocation = SelectedLocation.Postcode(
            deliveryAreaId = newAreaId,
            postcode = postcode
        )
        return CompletableResult.Completed
    }
}
