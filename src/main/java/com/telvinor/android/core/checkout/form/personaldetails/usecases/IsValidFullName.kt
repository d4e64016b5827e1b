/*
 * Returns FullNameValidator's verdict on the typed name inside Result.Success. There is no error
 * path, so a rejected name appears only as the Validation value.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.model.FullName
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidFullName @Inject constructor(
    private val fullNameValidator: FullNameValidator
) : ResultUseCase<FullName, FullNameValidator.Validation>() {

    override suspend fun execute(params: FullName): Result<FullNameValidator.Validation> =
        Result.Success(fullNameValidator.validate(params))
}
