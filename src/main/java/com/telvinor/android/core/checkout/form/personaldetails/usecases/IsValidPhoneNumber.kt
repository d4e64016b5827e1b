/*
 * Wraps PhoneNumberValidator's verdict on the typed phone number in Result.Success. No error is
 * ever returned, so an invalid number shows only in the Validation value.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.model.PhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidPhoneNumber @Inject constructor(
    private val phoneNumberValidator: PhoneNumberValidator
) : ResultUseCase<PhoneNumber, PhoneNumberValidator.Validation>() {

    override suspend fun execute(params: PhoneNumber): Result<PhoneNumberValidator.Validation> =
        Result.Success(phoneNumberValidator.validate(params))
}
