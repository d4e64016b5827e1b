package com.telvinor.android.checkout.overview

/** Lambda that shows the order-time error state with an affected-items banner. */
internal suspend fun CheckoutOverviewViewModel.showOrderTimeError(
    errorItems: List<OrderedDish>
) {
    // Flag and banner change together; clearOrderTimeError resets both of them.
    timeSelectionError.mutable().value = true
    banners.mutable().update(banner = CheckoutBanner.ProductNotAvailable(errorItems))
}
