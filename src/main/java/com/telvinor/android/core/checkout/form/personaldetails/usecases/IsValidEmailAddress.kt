/*
 * Wraps EmailAddressValidator's verdict on the typed email address in Result.Success. The use case
 * itself never fails, so an invalid address is reported only through the returned Validation
 * value.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.model.EmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidEmailAddress @Inject constructor(
    private val emailAddressValidator: EmailAddressValidator
) : ResultUseCase<EmailAddress, EmailAddressValidator.Validation>() {

    override suspend fun execute(params: EmailAddress): Result<EmailAddressValidator.Validation> =
        Result.Success(emailAddressValidator.validate(params))
}
