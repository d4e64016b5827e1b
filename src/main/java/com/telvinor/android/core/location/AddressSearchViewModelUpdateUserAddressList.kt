/*
 * Fetches the user's saved addresses and posts them on the main dispatcher, each wrapped with the
 * given country's ISO code. An error result is posted to requestError instead.
 */
package com.telvinor.android.core.location

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import kotlinx.coroutines.withContext

internal suspend fun AddressSearchViewModel.updateUserAddressListCoroutine(country: Country) {
    when (val result = getUserAddresses.execute()) {
        is Result.Error -> withContext(dispatchers.main) {
            requestError.postValue(result.cause as RequestError)
        }
        else -> {
            val addresses =
                result.successValue().orEmpty().map { address -> UserAddressNominatim(country.isoCode, address) }
            withContext(dispatchers.main) {
                allUserAddresses.postValue(addresses)
            }
        }
    }
}
