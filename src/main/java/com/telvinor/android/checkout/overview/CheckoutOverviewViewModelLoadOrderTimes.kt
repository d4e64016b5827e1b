/*
 * Replaces the view model's available order times with the given list.
 */
package com.telvinor.android.checkout.overview

internal fun CheckoutOverviewViewModel.publishAvailableTimes(availableTimes: List<OrderTime>) {
    mutable(this.availableTimes).value = availableTimes
}
