package com.telvinor.android.core.location

import com.telvinor.android.repositories.service.RequestResponse

/** Publishes an autocomplete [RequestError] from a failed [RequestResponse] to surface it. */
internal fun AddressSearchViewModel.postAutocompleteRequestError(response: RequestResponse<*>) {
    val error = response.requestError
    // A response without an error posts nothing, so success is a no-op here.
    if (error != null) requestError.postValue(error)
}
