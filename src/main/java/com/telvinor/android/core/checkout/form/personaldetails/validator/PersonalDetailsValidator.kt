/*
 * Runs the three field validators on one PersonalDetails and gathers their results. Every
 * validator is called, so a caller sees all field errors at once rather than only the first.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetails
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetailsValidation
import javax.inject.Inject

/**
 * Each validator returns its own Validation enum, so the list mixes three enum types under the
 * common PersonalDetailsValidation interface.
 */
class PersonalDetailsValidator @Inject constructor(
    private val fullNameValidator: FullNameValidator,
    private val emailAddressValidator: EmailAddressValidator,
    private val phoneNumberValidator: PhoneNumberValidator,
) {
    /**
     * One result per field, in name, email, phone order.
     */
    fun validate(personalDetails: PersonalDetails): List<PersonalDetailsValidation> = listOf(
        fullNameValidator.validate(personalDetails.fullName),
        emailAddressValidator.validate(personalDetails.emailAddress),
        phoneNumberValidator.validate(personalDetails.phoneNumber),
    )
}
