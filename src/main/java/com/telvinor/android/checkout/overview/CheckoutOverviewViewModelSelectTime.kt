/*
 * Shows the chosen time on the main dispatcher; only when a restaurant with an id is present is
 * the time saved for that restaurant and the order-time scope revalidated.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import kotlinx.coroutines.withContext

internal suspend fun CheckoutOverviewViewModel.selectTime(time: String) {
    withContext(dispatchers.main) {
        mutable(selectedOrderTime).value = time
    }
    val restaurant = this.restaurant.value ?: return
    val restaurantIdString = restaurant.id ?: return
    setSelectedOrderTime.execute(SetSelectedOrderTime.Params(restaurantIdString, time))
    validate(CheckoutValidationState.ValidationScope.ORDER_TIME)
}
