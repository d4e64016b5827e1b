/*
 * Validates what the form currently holds rather than input passed in. It reads the repository's
 * personal details, maps them with PersonalDetailsMapper to the domain PersonalDetails, and runs
 * PersonalDetailsValidator on the result.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetailsValidation
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Validates the stored personal details, one result per field.
 */
class ValidatePersonalDetailsForm @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val personalDetailsValidator: PersonalDetailsValidator
) : NoParamsResultUseCase<List<PersonalDetailsValidation>>() {

    override suspend fun execute(): Result<List<PersonalDetailsValidation>> {
        // Mapping must come first because the validator takes the domain model, not the
        // repository's stored form.
        val personalDetails = personalDetailsMapper.mapToDomainModel(personalDetailsRepository.personalDetails)
        // A form with errors still yields Success, so callers must inspect each result's type.
        return Result.Success(personalDetailsValidator.validate(personalDetails))
    }
}
