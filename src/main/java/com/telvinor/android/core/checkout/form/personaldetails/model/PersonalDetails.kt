package com.telvinor.android.core.checkout.form.personaldetails.model

/**
 * The personal details of the checkout form.
 */
data class PersonalDetails(
    val fullName: FullName,
    val emailAddress: EmailAddress,
    val phoneNumber: PhoneNumber
)
