/*
 * Saves the checkout delivery address under the selected location's delivery area. When the
 * postcode is valid and maps to a different area, it first saves a copy under that area and copies
 * the selected area's form mode there. A selected location and a country must both exist before
 * anything is stored. Only the final save under the selected area decides whether the result is
 * Completed or an error.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.throwable.UnableToSaveException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SaveDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val countryRepository: CountryRepository,
    private val postcodeValidator: PostcodeValidator,
    private val mapper: DeliveryAddressMapper
) : CompletableUseCase<DeliveryAddress>() {
    override suspend fun execute(params: DeliveryAddress): CompletableResult {
        // The location check runs before the country check, so when neither is set the location
        // error is returned.
        val selectedLocation = selectedLocationRepository.selectedLocation
                ?: return CompletableResult.Error(NoLocationSelectedException())
        val areaId = selectedLocation.deliveryAreaId
        val country = countryRepository.country ?: return CompletableResult.Error(NoCountrySelectedException())

        // Stays null unless the postcode is valid and maps to an area other than the selected one;
        // a non-null value triggers the form-mode copy below.
        var newAreaId: String? = null
        params.postcode?.let { postcode ->
            if (postcodeValidator.validate(postcode, country) != PostcodeValidator.Validation.VALID) {
                // An invalid postcode skips only the extra save under another area; the address is
                // still saved under the selected area below.
                return@let
            }
            // For example, with selected area "A": a postcode mapping to "B" stores the address
            // under "B" and sets newAreaId to "B", while one mapping to "A", or to no area, leaves
            // it null.
            newAreaId = country.postcodeToDeliveryAreaId(postcode.text)
                    ?.takeIf { it != areaId }
                    ?.also {
                        TakeawayLog.log("Save deliveryaddress with different area id $it from selected location $areaId")
                        mapper.toDataModel(it, params, country.isoCode)
                            .apply {
                                deliveryAddressRepository.setAddress(this)
                            }
                    }
        }

        // Copy the form mode of the selected area to the area the postcode belongs to
        newAreaId?.let { differentAreaId ->
            checkoutFormModeRepository.get(country.isoCode, areaId)?.also {
                // Nothing is copied when the selected area has no stored form mode.
                checkoutFormModeRepository.set(country.isoCode, differentAreaId, it)
            }
        }
        // Runs on every path past the two checks, even after a copy was stored under another area.
        val deliveryAddress = mapper.toDataModel(areaId, params, country.isoCode)
        // The earlier save under a different area does not affect this result.
        return if (deliveryAddressRepository.setAddress(deliveryAddress)) {
            CompletableResult.Completed
        } else {
            CompletableResult.Error(UnableToSaveException())
        }
    }
}
