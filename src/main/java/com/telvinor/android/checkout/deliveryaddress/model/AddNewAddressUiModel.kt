package com.telvinor.android.checkout.deliveryaddress.model

/**
 * The picker entry for typing a new address into the form.
 */
object AddNewAddressUiModel : UserAddressListItem()
