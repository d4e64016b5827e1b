/*
 * Checks that a delivery address's city field is not blank and reports a value whose type marks it
 * OK or ERROR for the checkout form.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.core.checkout.form.deliveryaddress.model.City
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddressValidation
import com.telvinor.android.core.checkout.form.usecase.CheckoutFormValidation
import javax.inject.Inject

class CityValidator @Inject constructor() {
    /**
     * Text of only whitespace, such as "  ", counts as empty.
     */
    fun validate(city: City): Validation = if (city.text.isBlank()) Validation.ERROR_EMPTY else Validation.VALID

    enum class Validation(override val type: CheckoutFormValidation.Type) : DeliveryAddressValidation {
        VALID(type = CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(type = CheckoutFormValidation.Type.ERROR),
    }
}
