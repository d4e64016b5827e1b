package com.telvinor.android.checkout.overview

import com.telvinor.android.repositories.idealbanks.IdealBanksRequestParameters
import kotlinx.coroutines.withContext

/** Lambda that loads the list of ideal banks for the given restaurant. */
internal suspend fun CheckoutOverviewViewModel.loadIdealBanks(
    restaurantId: String
) {
    val response = idealBanksRepository.load(
        IdealBanksRequestParameters(restaurantId)
    )

    // The load runs on the caller's dispatcher; only applying the result needs main.
    withContext(dispatchers.main) {
        applyIdealBanksResponse(response)
    }
}
