/*
 * Holds checkout validation results for each section. Form validity depends only on personal
 * details and delivery address, while full validity also needs a valid order time.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddressValidation
import com.telvinor.android.core.checkout.form.personaldetails.model.PersonalDetailsValidation
import com.telvinor.android.core.checkout.form.usecase.isValid

data class CheckoutValidationState(
    val personalDetailsIsValid: List<PersonalDetailsValidation> = emptyList(),
    val deliveryAddressIsValid: List<DeliveryAddressValidation> = emptyList(),
    val orderTimeIsValid: Boolean = false,
) {
    enum class ValidationScope {
        PERSONAL_DETAILS,
        DELIVERY_ADDRESS,
        ORDER_TIME,
        ALL;
    }

    fun isFormValid() = personalDetailsIsValid.isValid() && deliveryAddressIsValid.isValid()
    /**
     * orderTimeIsValid defaults to false, so isValid stays false until order-time validation sets
     * it to true, even when isFormValid already passes.
     */
    fun isValid() = personalDetailsIsValid.isValid() && deliveryAddressIsValid.isValid() && orderTimeIsValid
}
