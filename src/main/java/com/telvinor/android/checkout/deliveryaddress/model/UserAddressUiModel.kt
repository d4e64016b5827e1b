/*
 * Holds one user address: its id and its display text.
 */
package com.telvinor.android.checkout.deliveryaddress.model

data class UserAddressUiModel(val userAddressId: String, val formattedAddress: String) : UserAddressListItem()
