package com.telvinor.android.core.authentication

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.user.User
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.requests.result.UserLoginRequestResult

/**
 * A sign-in. Once it succeeds, the signed-in account fills the checkout: its name, email and phone
 * become the personal details, and its saved addresses the delivery address of their areas.
 */
abstract class AuthenticationUseCase<Params> : ResultUseCase<Params, LoginResponse>() {

    abstract val countryRepository: CountryRepository
    abstract val userInfoMapper: UserAddressMapper
    abstract val userInfoRepository: UserInfoRepository
    abstract val deliveryAddressRepository: DeliveryAddressRepository
    abstract val deliveryAddressMapper: DeliveryAddressMapper
    abstract val checkoutFormModeRepository: CheckoutFormModeRepository
    abstract val personalDetailsRepository: PersonalDetailsRepository

    /**
     * Blank values are skipped, so they don't overwrite details entered before.
     */
    protected fun savePersonalDetails(user: User) {
        user.displayName.takeIf { it.isNotBlank() }?.let { personalDetailsRepository.setFullName(it) }
        user.email?.takeIf { it.isNotBlank() }?.let { personalDetailsRepository.setEmailAddress(it) }
        user.phone?.takeIf { it.isNotBlank() }?.let { personalDetailsRepository.setPhoneNumber(it) }
    }

    /**
     * The account's saved addresses of the current country are stored as the delivery address of
     * the delivery area each lies in. The stored form modes are dropped, so the next checkout is
     * prefilled again with the account's data.
     */
    protected suspend fun saveAddresses(result: UserLoginRequestResult) {
        val user = result.user
        val country = countryRepository.country ?: return
        val token = user.credentials ?: return
        val addresses = userInfoRepository.getAddresses(
            UserInfoParameters(user.usernameOrEmail, token, country)
        ).successBody ?: return

        addresses.forEach { address ->
            address.deliveryAreaId?.takeIf { it.isNotBlank() }?.let { deliveryAreaId ->
                deliveryAddressRepository.setAddress(
                    deliveryAddressMapper.toDataModel(deliveryAreaId, address, country.isoCode)
                )
            }
        }
        checkoutFormModeRepository.clearAll()
    }
}
