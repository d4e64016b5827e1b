package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.model.EmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetails
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The personal details of the checkout form. A logged-in user orders with the account's email
 * address, so that one replaces the stored email when the account has one.
 */
class GetPersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<PersonalDetails>() {

    override suspend fun execute(): Result<PersonalDetails> {
        val personalDetails = personalDetailsMapper.mapToDomainModel(personalDetailsRepository.personalDetails)
        val accountEmail = userRepository.user.takeIf { it.isLoggedIn }?.email?.takeIf { it.isNotBlank() }
            ?: return Result.Success(personalDetails)
        return Result.Success(personalDetails.copy(emailAddress = EmailAddress(accountEmail)))
    }
}
