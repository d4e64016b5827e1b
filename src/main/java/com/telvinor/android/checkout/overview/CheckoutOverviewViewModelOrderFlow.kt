package com.telvinor.android.checkout.overview

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking

internal fun CheckoutOverviewViewModel.orderFlow(): OrderFlow {
    // Blocks the caller until the order flow use case has produced its value
    return runBlocking {
        (getOrderFlow.execute() as Result.Success).value
    }
}
