/*
 * Keeps the app's current order mode and order flow in memory, loading them from shared
 * preferences and writing changes back. Outside callers can change them only through
 * setOrderModeAndOrderFlow. It rejects invalid pairs before either setter saves, so a rejected
 * call leaves both preferences and memory unchanged.
 */
package com.telvinor.android.repositories.ordermode

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.model.OrderModeDomainModel
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.sharedprefs.Preference
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderModeAndOrderFlowRepositoryImpl @Inject constructor(
    val orderModeMapper: OrderModeMapper
) : OrderModeAndOrderFlowRepository {

    /**
     * The JvmName keeps this getter from clashing with the explicit getOrderMode below.
     */
    @get:JvmName("currentOrderMode")
    var orderMode: OrderMode = OrderMode.getValue(Prefs.App.orderMode.get())
        private set(value) {
            Prefs.App.orderMode.save(value.type)
            field = value
        }

    fun getOrderMode(): OrderMode = orderMode

    var orderFlow: OrderFlow = OrderFlow.getValue(Prefs.App.orderFlow.get())
        private set(value) {
            Prefs.App.orderFlow.save(value.name)
            field = value
        }

    fun setOrderModeAndOrderFlow(
        orderMode: OrderMode = this.orderMode,
        orderFlow: OrderFlow = this.orderFlow
    ) {
        // The forbidden pairs are DELIVERY with DINE_IN flow and DINE_IN with REGULAR flow.
        // Omitted arguments default to the current values, so changing only one is still checked
        // against the other.
        if ((orderMode == OrderMode.DELIVERY && orderFlow == OrderFlow.DINE_IN) ||
            (orderMode == OrderMode.DINE_IN && orderFlow == OrderFlow.REGULAR)
        ) {
            error("Invalid OrderMode $orderMode and OrderFlow $orderFlow")
        }

        // Each assignment saves on its own, with the mode persisted before the flow.
        this.orderMode = orderMode
        this.orderFlow = orderFlow
    }

    override fun getOrderModeDomainModel(): OrderModeDomainModel = orderModeMapper.mapToDomain(orderMode)
}
