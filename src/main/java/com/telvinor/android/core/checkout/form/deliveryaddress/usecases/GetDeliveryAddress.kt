/*
 * Reads the saved delivery address by the selected location's delivery area and the country's ISO
 * code, and turns it into the form's DeliveryAddress through DeliveryAddressMapper. Each missing
 * input gives a Result.Error with its own message instead of throwing.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The delivery address stored for the selected location's delivery area and the current country.
 */
class GetDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val countryRepository: CountryRepository,
    private val mapper: DeliveryAddressMapper
) : NoParamsResultUseCase<DeliveryAddress>() {

    override suspend fun execute(): Result<DeliveryAddress> {
        // The country is checked before the area, so when both are missing the error is "missing
        // country".
        val country = countryRepository.country ?: return Result.Error("missing country")
        val deliveryAreaId = selectedLocationRepository.selectedLocation?.deliveryAreaId
            ?: return Result.Error("missing delivery area id")

        // A null from the repository skips the mapper and becomes the "no delivery address stored"
        // error.
        return deliveryAddressRepository.getAddress(deliveryAreaId, country.isoCode)
            ?.let { Result.Success(mapper.toDomainModel(it)) }
            ?: Result.Error("no delivery address stored")
    }
}
