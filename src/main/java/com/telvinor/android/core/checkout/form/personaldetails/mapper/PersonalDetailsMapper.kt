/*
 * Moves personal details between the repository's plain strings and the form's typed wrappers,
 * field for field; the two functions undo each other.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper

import com.telvinor.android.core.checkout.form.personaldetails.model.EmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.model.FullName
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetails
import com.telvinor.android.core.checkout.form.personaldetails.model.PhoneNumber
import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsData
import javax.inject.Inject

/**
 * Mapper responsible for PersonalDetails <-> PersonalDetailsData
 */
class PersonalDetailsMapper @Inject constructor() {

    /**
     * Each string is wrapped as it is, with no trimming or checks, so an empty stored name becomes
     * FullName("").
     */
    fun mapToDomainModel(data: PersonalDetailsData) = PersonalDetails(
        fullName = FullName(data.fullName),
        emailAddress = EmailAddress(data.emailAddress),
        phoneNumber = PhoneNumber(data.phoneNumber)
    )

    /**
     * Unwraps the text of each field. Mapping the result back gives an equal PersonalDetails.
     */
    fun mapToDataModel(personalDetails: PersonalDetails) = PersonalDetailsData(
        fullName = personalDetails.fullName.text,
        emailAddress = personalDetails.emailAddress.text,
        phoneNumber = personalDetails.phoneNumber.text
    )
}
