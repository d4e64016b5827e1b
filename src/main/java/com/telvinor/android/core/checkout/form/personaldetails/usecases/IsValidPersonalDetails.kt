/*
 * Checks the saved personal details rather than the ones on screen. It reads them from
 * PersonalDetailsRepository, wraps them through PersonalDetailsMapper and runs
 * PersonalDetailsValidator over them in one call.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.core.checkout.form.usecase.isValid
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * True when every field of the stored personal details passes validation.
 */
class IsValidPersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val personalDetailsValidator: PersonalDetailsValidator
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> {
        val personalDetails = personalDetailsMapper.mapToDomainModel(personalDetailsRepository.personalDetails)
        // isValid turns the validator's result into a single Boolean, so the caller doesn't learn
        // which field failed. The result is always Success.
        return Result.Success(personalDetailsValidator.validate(personalDetails).isValid())
    }
}
