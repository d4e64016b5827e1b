package com.telvinor.android.checkout.overview

/** Lambda that reports missing personal-details data when placing the order. */
internal class MissingPersonalDetailsDataErrorAction(
    private val viewModel: CheckoutOverviewViewModel,
) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            // Posted rather than set, so only the last of several quick posts arrives.
            orderToPlace.mutable().postValue(CreateOrderResult.MissingPersonalDetailsDataError)
        }
    }
}
