/*
 * Checks the full-name field only for presence: empty or whitespace-only text is ERROR_EMPTY, and
 * anything else is VALID.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.core.checkout.form.personaldetails.model.FullName
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetailsValidation
import com.telvinor.android.core.checkout.form.usecase.CheckoutFormValidation
import javax.inject.Inject

class FullNameValidator @Inject constructor() {

    /**
     * isBlank also catches text made only of spaces, so "   " fails while a single letter such as
     * "x" passes.
     */
    fun validate(fullName: FullName): Validation =
        if (fullName.text.isBlank()) Validation.ERROR_EMPTY else Validation.VALID

    enum class Validation(override val type: CheckoutFormValidation.Type) : PersonalDetailsValidation {
        VALID(type = CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(type = CheckoutFormValidation.Type.ERROR),
    }
}
