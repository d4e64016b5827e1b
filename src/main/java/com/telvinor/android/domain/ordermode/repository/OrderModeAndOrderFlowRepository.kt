/*
 * Declares one synchronous getter that returns an OrderModeDomainModel; implementations choose its
 * source.
 */
package com.telvinor.android.domain.ordermode.repository

import com.telvinor.android.domain.ordermode.model.OrderModeDomainModel

interface OrderModeAndOrderFlowRepository {

    fun getOrderModeDomainModel(): OrderModeDomainModel
}
