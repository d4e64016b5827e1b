package com.telvinor.android.checkout.overview

/** Lambda that clears the order-time error state and dismisses the banner. */
internal suspend fun CheckoutOverviewViewModel.clearOrderTimeError() {
    // Set directly, not posted; a null banner removes whatever banner is showing.
    timeSelectionError.mutable().value = false
    banners.mutable().update(banner = null)
}
