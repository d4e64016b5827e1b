package com.telvinor.android.checkout.overview

/** Lambda that reports a missing-order-time error when placing the order. */
internal class MissingOrderTimeErrorAction(
    private val viewModel: CheckoutOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            // Posted, so this may be invoked from a background coroutine without switching
            // dispatchers.
            orderToPlace.mutable().postValue(CreateOrderResult.MissingOrderTimeError)
        }
    }
}
