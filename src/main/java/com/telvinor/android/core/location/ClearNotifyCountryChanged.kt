package com.telvinor.android.core.location

/** Clears the pending [notifyCountryChanged] notification. */
internal fun AddressSearchViewModel.clearNotifyCountryChanged() {
    // Set directly rather than posted, so this must run on the main thread.
    mutable(notifyCountryChanged).value = null
}
