package com.telvinor.android.repositories.checkout.ordertime.datasource

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The order time chosen per restaurant, kept while the app runs. No entry means as soon as
 * possible.
 */
class CheckoutOrderTimeLocalDataSource @Inject constructor() {

    private val orderTimes = ConcurrentHashMap<String, String>()

    fun get(restaurantId: String): String? = orderTimes[restaurantId]

    /**
     * A null time removes the entry.
     */
    fun set(restaurantId: String, time: String?) {
        if (time == null) {
            orderTimes.remove(restaurantId)
        } else {
            orderTimes[restaurantId] = time
        }
    }

    fun clear() = orderTimes.clear()
}
