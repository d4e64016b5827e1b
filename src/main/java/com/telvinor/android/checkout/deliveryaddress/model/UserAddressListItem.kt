package com.telvinor.android.checkout.deliveryaddress.model

/**
 * An entry of the saved-address picker of the checkout form: a saved address of the user, or the
 * entry for typing a new one.
 */
sealed class UserAddressListItem
