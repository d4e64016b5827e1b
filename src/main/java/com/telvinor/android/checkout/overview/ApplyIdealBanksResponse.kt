/*
 * Sends each field of an ideal-banks response to its own observable state, using postValue so this
 * can run from any thread.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.repositories.idealbanks.IdealBanksResult
import com.telvinor.android.repositories.service.RequestResponse

/** Lambda that applies an [IdealBanksResult] response to the ideal-bank state. */
internal suspend fun CheckoutOverviewViewModel.applyIdealBanksResponse(
    response: RequestResponse<IdealBanksResult>
) {
    // Each field is checked on its own, so one response can post several values.
    response.successBody?.let { idealBanks.mutable().postValue(it.mapBanks()) }
    response.requestError?.let { requestError.postValue(it) }
    response.emergencyMessage?.let { emergencyMessage.postValue(it) }
}
