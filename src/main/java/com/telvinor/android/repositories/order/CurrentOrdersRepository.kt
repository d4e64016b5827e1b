/*
 * Contract for holding one current order: read it, replace it, or clear it.
 */
package com.telvinor.android.repositories.order

import com.telvinor.android.domain.placeorder.Order

interface CurrentOrdersRepository {

    suspend fun getOrder(): Order?

    suspend fun saveOrder(order: Order?)

    suspend fun clearOrder()

}
