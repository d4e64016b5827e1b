/*
 * Stores an order as the current order through CurrentOrdersRepository; execute saves the order
 * carried in Parameters and then reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetCurrentOrder @Inject constructor(private val currentOrdersRepository: CurrentOrdersRepository): CompletableUseCase<SetCurrentOrder.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        currentOrdersRepository.saveOrder(params.order)
        // Completed is returned once saveOrder returns; nothing from the save is inspected.
        return CompletableResult.Completed
    }


    data class Parameters(val order: Order)
}
