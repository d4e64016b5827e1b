/*
 * Decides whether checkout opens as a summarized view or the full form, and fills the stored
 * delivery address and personal details before that choice is made. execute needs a country and a
 * delivery area id, and returns an error if either is missing. It then reads a per-country,
 * per-area cached mode, and writes to the repositories only when nothing is cached. For a
 * logged-in user it copies profile fields and, for delivery, a matching saved address. Every
 * result that is not an error and not a cache hit goes through success, which stores the mode so
 * the next call for the same key returns early.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.util.Result

import javax.inject.Inject

class PrefillCheckoutForm @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val countryRepository: CountryRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<CheckoutFormMode>() {

    /**
     * Returns as soon as a mode is known, in this order: cache hit, a matched saved user address,
     * then both stored forms valid, and last the selected-location prefill.
     */
    override suspend fun execute(): Result<CheckoutFormMode> {
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        val country = countryRepository.country ?: return Result.Error("missing country")
        val selectedLocation = selectedLocationRepository.selectedLocation
        val deliveryAreaId = selectedLocation?.deliveryAreaId ?: return Result.Error("missing delivery area id")
        // With no prefill address a default PrefillAddress() is used, so later steps never deal
        // with null here.
        val prefillAddress = prefillAddressRepository.prefillAddress ?: PrefillAddress()

        // A cache hit skips all prefilling, so the stored forms are left as they are for a key
        // already seen.
        val cachedMode = checkoutFormModeRepository.get(country.isoCode, deliveryAreaId)
        if (cachedMode != null) {
            return Result.Success(cachedMode)
        }

        // Also prefill Personal Details
        var prefillPhoneNumber: String? = null
        val user = userRepository.user
        if (user.isLoggedIn) {
            // Blank or null profile values are skipped, so they never overwrite what is already
            // stored.
            user.displayName?.takeIf { it.isNotBlank() }?.let { personalDetailsRepository.setFullName(it) }
            user.email?.takeIf { it.isNotBlank() }?.let { personalDetailsRepository.setEmailAddress(it) }

            if (orderMode == OrderMode.DELIVERY) {
                val userInfoParameters = UserInfoParameters(
                    user.usernameOrEmail.toString(),
                    user.token.toString(),
                    country
                )
                // successBody is read without a check, so a failed request gives null addresses,
                // no match, and the normal validation path.
                val userAddressesApiResponse = userInfoRepository.getAddresses(userInfoParameters)
                val userAddresses = userAddressesApiResponse.successBody

                // For a Subarea the postcode test uses the parent area id, so a wider area
                // matches. For example, parent "10" matches postcode "10115", while the exact area
                // id is still used for the second rule.
                val specificArea = selectedLocation is SelectedLocation.Subarea
                val areaIdPrefix = when (specificArea) {
                    true -> (selectedLocation as SelectedLocation.Subarea).parentDeliveryAreaId
                    else -> deliveryAreaId
                }

                // The rules are tried in priority order, and each takes the first matching address
                // in list order.
                val firstAddress = userAddresses?.firstOrNull { it.addressId == prefillAddress.userAddressId } // address linked to the prefill address
                    ?: userAddresses?.firstOrNull { it.deliveryAreaId == deliveryAreaId } // same delivery area
                    ?: userAddresses?.firstOrNull { it.postcode?.contains(areaIdPrefix) == true } // postcode within the area

                // On a match, the phone comes from the address if it is non-blank, otherwise from
                // the profile. With no match, prefillPhoneNumber is still null, so only the
                // profile phone is used below.
                if (firstAddress != null) {
                    prefillPhoneNumber = firstAddress.phoneNumber?.takeIf { it.isNotBlank() }
                    (prefillPhoneNumber ?: user.phone)?.takeIf { it.isNotBlank() }?.let { personalDetailsRepository.setPhoneNumber(it) }
                    prefillFromUserAddress(deliveryAreaId, firstAddress)
                    // A matched saved address is taken as complete, so SUMMARIZED is returned
                    // without running the validators.
                    return success(CheckoutFormMode.SUMMARIZED, country, deliveryAreaId)
                }
            }

            (prefillPhoneNumber ?: user.phone)?.takeIf { it.isNotBlank() }?.let { personalDetailsRepository.setPhoneNumber(it) }
        }

        // For delivery, a stored address that is missing for this area and country counts as
        // invalid. Other order modes need no address.
        val isDeliveryAddressValid = if (orderMode == OrderMode.DELIVERY) {
            deliveryAddressRepository.getAddress(deliveryAreaId, country.isoCode)
                ?.let(deliveryAddressMapper::toDomainModel)
                ?.let { deliveryAddress -> deliveryAddressValidator.validate(deliveryAddress, country) }
                ?.let { validations -> isValid(validations) } ?: false
        } else {
            true
        }

        // Check if personal details are valid
        val personalDetails = personalDetailsMapper.mapToDomainModel(personalDetailsRepository.personalDetails)
        val personalDetailsValidations = personalDetailsValidator.validate(personalDetails)
        val isPersonalDetailsValid = isValid(personalDetailsValidations)

        // Both stored forms are valid, so the existing data is kept as it is.
        if (isDeliveryAddressValid && isPersonalDetailsValid) {
            return success(CheckoutFormMode.SUMMARIZED, country, deliveryAreaId)
        }

        // This overwrites the stored delivery address with the selected-location prefill, even
        // when only the personal details failed.
        prefillFromSelectedLocation(deliveryAreaId, prefillAddress)
        // If at least one is invalid, show the full form
        val prefillDeliveryAddress = deliveryAddressMapper.toDomainModel(prefillAddress, country.isoCode)
        val isPrefillDeliveryAddressValid = if (orderMode == OrderMode.DELIVERY) {
            deliveryAddressValidator.validate(prefillDeliveryAddress, country).let(::isValid)
        } else {
            true
        }

        // isPersonalDetailsValid was computed before the overwrite above. If it is false, the
        // result is always FULL_FORM. If it is true, the prefill address alone decides the mode.
        val mode = if (isPrefillDeliveryAddressValid && isPersonalDetailsValid) {
            CheckoutFormMode.SUMMARIZED
        } else {
            CheckoutFormMode.FULL_FORM
        }
        return success(mode, country, deliveryAreaId)
    }

    /**
     * The country code comes from countryRepository.currentCountry, not from the country checked
     * in execute. execute ignores the Boolean that setAddress returns.
     */
    internal suspend fun prefillFromSelectedLocation(deliveryAreaId: String, selectedLocation: PrefillAddress): Boolean {
        val deliveryAddress = deliveryAddressMapper.toDataModel(deliveryAreaId, selectedLocation, countryRepository.currentCountry.isoCode)
        return deliveryAddressRepository.setAddress(deliveryAddress)
    }

    /**
     * Maps the saved user address into the stored delivery address for the requested area, using
     * the current country's code.
     */
    internal suspend fun prefillFromUserAddress(deliveryAreaId: String, userAddress: UserAddress) {
        val deliveryAddress = deliveryAddressMapper.toDataModel(deliveryAreaId, userAddress, countryRepository.currentCountry.isoCode)
        deliveryAddressRepository.setAddress(deliveryAddress)
    }

    /**
     * Caches the mode under the same country code and area id that execute reads first, then wraps
     * it as a success.
     */
    private fun success(mode: CheckoutFormMode, country: Country, deliveryAreaId: String): Result.Success<CheckoutFormMode> {
        checkoutFormModeRepository.set(country.isoCode, deliveryAreaId, mode)
        return Result.Success(mode)
    }
}
