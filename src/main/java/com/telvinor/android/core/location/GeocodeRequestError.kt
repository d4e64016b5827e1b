package com.telvinor.android.core.location

import com.telvinor.android.repositories.service.RequestError

/** Publishes a geocode [RequestError] to surface it to the UI. */
internal fun AddressSearchViewModel.postGeocodeRequestError(error: RequestError) {
    // postValue may be called from any thread; observers receive the error on the main thread.
    requestError.postValue(error)
}
