package com.telvinor.android.repositories.checkout.formmode.model

/**
 * How the checkout form is shown: the whole form, or a summary when everything is filled in
 * and valid.
 */
enum class CheckoutFormMode {
    FULL_FORM,
    SUMMARIZED
}
