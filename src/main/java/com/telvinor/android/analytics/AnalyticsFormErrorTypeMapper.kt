/*
 * Classifies a checkout form validation in two steps: first by the type it reports, then by the
 * validator class it comes from. It joins the matching field name with the one error type the app
 * reports.
 */
package com.telvinor.android.analytics

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.core.checkout.form.usecase.CheckoutFormValidation
import javax.inject.Inject

/**
 * Names a failed checkout form validation in form error events as "<field>-<error>", e.g.
 * "postcode-invalid"; null for a field that passed or an unknown validation.
 */
class AnalyticsFormErrorTypeMapper @Inject constructor() {

    fun mapValidationTypeToAnalyticsFieldAndError(validation: Any): String? {
        // The safe cast makes an argument that is not a CheckoutFormValidation yield null too,
        // because null never equals ERROR.
        if ((validation as? CheckoutFormValidation)?.type != CheckoutFormValidation.Type.ERROR) return null
        val field = when (validation) {
            is StreetNameAndHouseNumberValidator.Validation -> AnalyticsCheckoutFieldName.ADDRESS
            is PostcodeValidator.Validation -> AnalyticsCheckoutFieldName.POST_CODE
            is CityValidator.Validation -> AnalyticsCheckoutFieldName.CITY
            is FullNameValidator.Validation -> AnalyticsCheckoutFieldName.NAME
            is EmailAddressValidator.Validation -> AnalyticsCheckoutFieldName.EMAIL
            is PhoneNumberValidator.Validation -> AnalyticsCheckoutFieldName.PHONE
            else -> return null
        }
        // The template calls toString, which both enums override to return their value. So PHONE
        // gives "phone-invalid", not "PHONE-INVALID"; every field gets the same error part.
        return "$field-${AnalyticsFormErrorType.INVALID}"
    }
}
