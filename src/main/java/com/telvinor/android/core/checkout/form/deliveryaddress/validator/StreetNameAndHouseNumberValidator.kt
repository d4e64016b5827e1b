/*
 * Sorts a typed street and house number into one of three Validation values, each tagged OK or
 * ERROR for the checkout form, by running ordered checks.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddressValidation
import com.telvinor.android.core.checkout.form.deliveryaddress.model.StreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.usecase.CheckoutFormValidation
import com.telvinor.android.repositories.config.country.getAddressRegexByIsoCode
import javax.inject.Inject

class StreetNameAndHouseNumberValidator @Inject constructor() {

    /**
     * A text without a street name (no letter of the country's alphabet) counts as empty; one
     * without a digit has no house number.
     */
    fun validate(streetNameAndHouseNumber: StreetNameAndHouseNumber, countryIsoCode: String): Validation {
        val text = streetNameAndHouseNumber.text
        // The first matching branch wins. For example, "   " stops at the blank check as
        // ERROR_EMPTY before the pattern is tried, and a text that fits the pattern but has no
        // digit gives ERROR_NO_HOUSENUMBER.
        return when {
            text.isBlank() -> Validation.ERROR_EMPTY
            // matches needs the whole text to fit the pattern, not just part of it.
            !countryIsoCode.getAddressRegexByIsoCode().matches(text) -> Validation.ERROR_EMPTY
            text.none { it.isDigit() } -> Validation.ERROR_NO_HOUSENUMBER
            else -> Validation.VALID
        }
    }

    /**
     * Both error constants share the ERROR type, so code that reads only type can't tell them
     * apart.
     */
    enum class Validation(override val type: CheckoutFormValidation.Type) : DeliveryAddressValidation {
        VALID(type = CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(type = CheckoutFormValidation.Type.ERROR),
        ERROR_NO_HOUSENUMBER(type = CheckoutFormValidation.Type.ERROR),
    }
}
