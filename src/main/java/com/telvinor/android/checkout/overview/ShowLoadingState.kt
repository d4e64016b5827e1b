package com.telvinor.android.checkout.overview

import com.telvinor.android.ui.fragment.cta.CtaButtonFragment

/**
 * Lambda that triggers the loading-state representation. It is used to update the UI accordingly.
 */
internal suspend fun CheckoutOverviewViewModel.showLoadingState() {
    // Set directly, not posted; loadInitialData switches to the main dispatcher before calling
    // this.
    orderButtonState.mutable().value = CtaButtonFragment.ButtonState.DISABLED
    isLoadingInitialData.mutable().value = true
}
