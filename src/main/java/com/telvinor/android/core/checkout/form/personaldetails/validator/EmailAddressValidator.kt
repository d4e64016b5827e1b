/*
 * Checks an email field in two steps: text that is empty after trimming is ERROR_EMPTY, and
 * otherwise the trimmed text must fully match one pattern. Each result is an enum value that
 * carries an OK or ERROR type, so callers can test the type without knowing which error occurred.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.core.checkout.form.personaldetails.model.EmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetailsValidation
import com.telvinor.android.core.checkout.form.usecase.CheckoutFormValidation
import javax.inject.Inject

class EmailAddressValidator @Inject constructor() {

    /**
     * Surrounding whitespace is ignored; the rest must be one address like "name@example.com".
     */
    fun validate(emailAddress: EmailAddress): Validation {
        val text = emailAddress.text.trim()
        return when {
            text.isEmpty() -> Validation.ERROR_EMPTY
            !EMAIL_REGEX.matches(text) -> Validation.ERROR_INVALID_FORMAT
            else -> Validation.VALID
        }
    }

    enum class Validation(override val type: CheckoutFormValidation.Type) : PersonalDetailsValidation {
        VALID(type = CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(type = CheckoutFormValidation.Type.ERROR),
        ERROR_INVALID_FORMAT(type = CheckoutFormValidation.Type.ERROR),
    }

    companion object {
        private val EMAIL_REGEX = Regex("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}")
    }
}
