/*
 * Loads everything the checkout overview needs: it posts the order mode, shows the loading state
 * on the main thread, then runs each loading step in turn. A restaurant that is still null
 * afterwards counts as a connection error.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.util.Result
import kotlinx.coroutines.withContext

/** Lambda that loads all initial data required by the checkout overview screen. */
internal suspend fun CheckoutOverviewViewModel.loadInitialData(
    restaurantId: String
) {
    orderMode.mutable().postValue(
        getOrderMode.execute().let {
            (it as Result.Success).value
        }
    )

    // showLoadingState assigns values directly, which needs the main thread.
    withContext(dispatchers.main) {
        showLoadingState()
    }

    prefillForms()
    loadRestaurantData(restaurantId)

    fetchIsSodexoChainedEnabled()

    fetchIsGeocodingEnabled()

    loadMenu(restaurantId)

    loadUserInfo()

    loadOrderTimes(restaurantId)

    validate()

    updateDineInSectionVisibility()

    loadAgeRestrictions()

    if (restaurant.value == null) {
        onInternetConnectionError()
    } else {
        isLoadingInitialData.mutable().postValue(false)
        initialDataLoaded = true
    }
}
