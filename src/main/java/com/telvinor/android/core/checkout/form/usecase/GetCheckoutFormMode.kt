/*
 * Returns the checkout form mode stored for the current country and selected delivery area. The
 * country is checked first and the delivery area id second. If either is missing, an Error is
 * returned and the form-mode repository is never queried.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetCheckoutFormMode @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
) : NoParamsResultUseCase<CheckoutFormMode>() {

    override suspend fun execute(): Result<CheckoutFormMode> {
        val isoCodeCountry = countryRepository.country
            ?: return Result.Error("missing country")

        val selectedLocation = selectedLocationRepository.getSelectedLocation()
        val selectedDeliveryAreaId = selectedLocation?.deliveryAreaId ?: return Result.Error("missing delivery area id")

        // The ISO code and area id together form the lookup key. A null result for that pair
        // becomes an Error, and any stored value is wrapped in Success.
        return checkoutFormModeRepository.get(isoCodeCountry.isoCode, selectedDeliveryAreaId)?.let {
            Result.Success(it)
        } ?: Result.Error("No value was stored for given country and delivery area id in the repository")
    }
}
