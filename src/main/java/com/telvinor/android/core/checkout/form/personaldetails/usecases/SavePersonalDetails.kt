/*
 * Stores the form's personal details by unwrapping them through PersonalDetailsMapper and writing
 * each field to PersonalDetailsRepository with its own setter, then reports completion.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetails
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SavePersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper
) : CompletableUseCase<PersonalDetails>() {

    override suspend fun execute(params: PersonalDetails): CompletableResult {
        val data = personalDetailsMapper.mapToDataModel(params)
        // The fields are written one at a time, in the order name, email, phone, with no single
        // combined write.
        personalDetailsRepository.setFullName(data.fullName)
        personalDetailsRepository.setEmailAddress(data.emailAddress)
        personalDetailsRepository.setPhoneNumber(data.phoneNumber)
        // Always returns Completed, since no setter result is checked.
        return CompletableResult.Completed
    }
}
