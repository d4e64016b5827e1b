/*
 * Blocks the calling thread until the order flow use case returns, then casts its result to
 * Result.Success.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking

private fun BasketViewModel.orderFlow(): OrderFlow = runBlocking {
    (getOrderFlow.execute() as Result.Success).value
}
