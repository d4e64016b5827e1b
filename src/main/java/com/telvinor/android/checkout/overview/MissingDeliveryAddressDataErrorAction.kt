package com.telvinor.android.checkout.overview

/** Lambda that reports missing delivery-address data when placing the order. */
internal class MissingDeliveryAddressDataErrorAction(
    private val viewModel: CheckoutOverviewViewModel,
) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            // postValue lets this run off the main thread; observers receive it later.
            orderToPlace.mutable().postValue(CreateOrderResult.MissingDeliveryAddressDataError)
        }
    }
}
