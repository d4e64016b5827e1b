package com.telvinor.android.core.checkout.form.usecase

/**
 * The result of validating one field of the checkout form.
 */
interface CheckoutFormValidation {
    val type: Type

    enum class Type {
        OK,
        ERROR
    }
}

/**
 * True when no field of the list has an error; an empty list is valid.
 */
fun List<CheckoutFormValidation>.isValid() = none { it.type == CheckoutFormValidation.Type.ERROR }

@JvmName("areValid")
fun isValid(validations: List<CheckoutFormValidation>) = validations.isValid()
