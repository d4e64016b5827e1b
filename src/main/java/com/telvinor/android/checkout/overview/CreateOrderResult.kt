package com.telvinor.android.checkout.overview

import com.telvinor.android.core.checkout.overview.PostcodeStatus
import com.telvinor.android.deprecateddata.Order

/**
 * The outcome of preparing the order in checkout.
 */
sealed class CreateOrderResult {

    /**
     * The order is ready to be placed.
     */
    data class Success(val order: Order) : CreateOrderResult()

    /**
     * The postcode typed in the form can't be ordered for as it is.
     */
    data class PostcodeError(val postcodeStatus: PostcodeStatus) : CreateOrderResult()

    object MissingDeliveryAddressDataError : CreateOrderResult()

    object MissingPersonalDetailsDataError : CreateOrderResult()

    object MissingOrderTimeError : CreateOrderResult()
}

/**
 * The order may be placed once the user has seen (when [doShowWarningPopUp]) that the address
 * differs from the one searched for; the coordinates and place found for the address go with it.
 */
data class WithWarningPopup(
    val doShowWarningPopUp: Boolean,
    val latitude: Double,
    val longitude: Double,
    val googlePlaceId: String?,
    val postCodeToSend: String?,
    val hasPostcodeChanged: Boolean
) : CreateOrderResult()
