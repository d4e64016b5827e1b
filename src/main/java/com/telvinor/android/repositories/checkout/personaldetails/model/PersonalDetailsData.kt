package com.telvinor.android.repositories.checkout.personaldetails.model

/**
 * The personal details entered in the checkout form, as typed.
 */
data class PersonalDetailsData(
    val fullName: String = "",
    val emailAddress: String = "",
    val phoneNumber: String = ""
)
