/*
 * Keeps the selected order mode in one process-wide field of a singleton. Set writes that field,
 * while get and getOrderModeDomainModel read it and treat a null field as DELIVERY.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.ordermode.model.OrderModeDomainModel
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.search.models.temporary.TempOrderModeDomainEnum

object FakeOrderModeRepository: OrderModeAndOrderFlowRepository {
    var cachedOrderMode: TempOrderModeDomainEnum? = null

    suspend fun get(): TempOrderModeDomainEnum = cachedOrderMode ?: TempOrderModeDomainEnum.DELIVERY
    suspend fun set(orderMode: TempOrderModeDomainEnum) { cachedOrderMode = orderMode }

    override fun getOrderModeDomainModel(): OrderModeDomainModel {
            // DELIVERY maps to OrderModeDomainModel.DELIVERY and every other enum value maps to
            // PICKUP. A field that was never set therefore reports DELIVERY.
            return when (cachedOrderMode ?: TempOrderModeDomainEnum.DELIVERY) {
                TempOrderModeDomainEnum.DELIVERY -> OrderModeDomainModel.DELIVERY
                else -> OrderModeDomainModel.PICKUP
            }
        }
}
