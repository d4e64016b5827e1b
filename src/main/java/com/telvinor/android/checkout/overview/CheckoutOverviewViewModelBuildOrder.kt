package com.telvinor.android.checkout.overview

import kotlinx.coroutines.launch

/**
 * Builds the order from the checkout's state, once [CheckoutOverviewViewModel.createOrder] has
 * checked the address; it arrives in orderToPlace as [CreateOrderResult.Success], or as the error
 * of the part of the form that is missing.
 */
fun CheckoutOverviewViewModel.buildOrder() {
    launch { placeOrder() }
}

/** The chosen time can't be ordered for (none chosen, or a product not available then). */
internal fun CheckoutOverviewViewModel.showOrderTimeError() = MissingOrderTimeErrorAction(this).invoke()

/** The personal details are missing or not valid. */
internal fun CheckoutOverviewViewModel.showFormError() = MissingPersonalDetailsDataErrorAction(this).invoke()

/** The delivery address (or the delivery area it lies in) is missing or not valid. */
internal fun CheckoutOverviewViewModel.abortOrder() = MissingDeliveryAddressDataErrorAction(this).invoke()
