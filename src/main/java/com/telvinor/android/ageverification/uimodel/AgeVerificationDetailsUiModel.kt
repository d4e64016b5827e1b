package com.telvinor.android.ageverification.uimodel

import com.telvinor.android.deprecateddata.Product

/**
 * What needs the customer's consent: the age-restricted product of a restaurant and, when it is
 * being added to the basket, the unit and quantity to add once consent is given.
 */
data class AgeVerificationDetailsUiModel(
    val restaurantId: String,
    val restrictedProductId: String,
    val product: Product? = null,
    val quantity: Int? = null
)
