/*
 * Address fields with a user address id, each nullable and null by default.
 */
package com.telvinor.android.repositories.prefilladdress.model

data class PrefillAddress(
    val userAddressId: String? = null,
    val streetNameAndHouseNumber: String? = null,
    val postcode: String? = null,
    val city: String? = null,
)
