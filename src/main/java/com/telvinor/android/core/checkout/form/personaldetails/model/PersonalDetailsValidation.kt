package com.telvinor.android.core.checkout.form.personaldetails.model

import com.telvinor.android.core.checkout.form.usecase.CheckoutFormValidation

/**
 * The result of validating one field of the personal details.
 */
interface PersonalDetailsValidation : CheckoutFormValidation
