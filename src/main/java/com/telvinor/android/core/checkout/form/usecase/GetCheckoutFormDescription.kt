/*
 * Builds a one-line summary for the checkout form from the stored order mode, delivery address and
 * personal details. Country and selected delivery area are checked first, and if either is missing
 * an Error is returned before any other repository is read. The order mode is read once and
 * decides two things: whether an address is fetched, and which text format is returned. Delivery
 * gives street and house number plus full name, while pickup and dine-in give phone number plus
 * full name.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetCheckoutFormDescription @Inject constructor(
    private val countryRepository: CountryRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> {
        val isoCodeCountry = countryRepository.country
            ?: return Result.Error("missing country")

        // The delivery area id is required for every order mode, not just delivery, because this
        // check runs before the order mode is known.
        val selectedLocation = selectedLocationRepository.getSelectedLocation()?.deliveryAreaId
        val selectedDeliveryAreaId = selectedLocation ?: return Result.Error("missing delivery area id")

        val orderMode = orderModeAndOrderFlowRepository.getOrderMode()
        // The address is looked up by delivery area id and country ISO code only for DELIVERY. If
        // that lookup returns null, or the mode is anything else, deliveryAddress stays null.
        val deliveryAddress: DeliveryAddress? =
            if (orderMode == OrderMode.DELIVERY) {
                deliveryAddressRepository.getAddress(
                    selectedDeliveryAreaId,
                    isoCodeCountry.isoCode
                )?.let {
                    deliveryAddressMapper.toDomainModel(it)
                }
            } else {
                null
            }
        // Personal details are read and mapped for every mode, since the full name appears in both
        // success formats.
        val personalDetails: PersonalDetails = personalDetailsMapper.mapToDomainModel(
            personalDetailsRepository.getPersonalDetails()
        )
        return when (orderMode) {
            // A null address (none stored for this area and country) yields an Error.
            OrderMode.DELIVERY -> if (deliveryAddress == null) {
                Result.Error("missing delivery address")
            } else {
                // Yields "<street and house number> - <full name>", joined by a spaced hyphen.
                Result.Success(deliveryAddress.streetNameAndHouseNumber.text + " - " + personalDetails.fullName.text)
            }
            OrderMode.PICKUP,
            OrderMode.DINE_IN,
            -> Result.Success(personalDetails.phoneNumber.text + " - " + personalDetails.fullName.text)
            else -> Result.Error("invalid ordermode")
        }
    }
}
