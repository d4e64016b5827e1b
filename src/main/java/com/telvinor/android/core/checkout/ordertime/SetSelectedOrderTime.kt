/*
 * Saves the chosen order time for one restaurant in the checkout order-time repository and reports
 * completion.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.util.CompletableResult
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SetSelectedOrderTime @Inject constructor(
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository
) : CompletableUseCase<SetSelectedOrderTime.Params>() {

    override suspend fun execute(params: Params): CompletableResult {
        // A null time is passed to the repository as it is; nothing here catches errors, so
        // completion is returned whenever this call returns.
        checkoutOrderTimeRepository.setCurrentOrderTime(params.restaurantId, params.time)

        return CompletableResult.Completed
    }

    data class Params(val restaurantId: String, val time: String?)
}
