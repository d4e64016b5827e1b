package com.telvinor.android.repositories.checkout.ordertime.repository

import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource
import javax.inject.Inject

/**
 * The order time chosen in checkout, per restaurant; null means as soon as possible.
 */
class CheckoutOrderTimeRepository @Inject constructor(
    private val localDataSource: CheckoutOrderTimeLocalDataSource
) {

    fun getCurrentOrderTime(restaurantId: String): String? = localDataSource.get(restaurantId)

    fun setCurrentOrderTime(restaurantId: String, time: String?) = localDataSource.set(restaurantId, time)

    fun clearOrderTimes() = localDataSource.clear()
}
