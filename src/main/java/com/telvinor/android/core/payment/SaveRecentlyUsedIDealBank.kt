/*
 * Stores a bank name through the payment repository and reports completion.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.payment.PaymentRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Remembers the iDEAL bank chosen, by name.
 */
class SaveRecentlyUsedIDealBank @Inject constructor(
    private val paymentRepository: PaymentRepository
) : CompletableUseCase<String>() {

    override suspend fun execute(params: String): CompletableResult {
        // The name is saved exactly as given, blank or not. Completed follows only after this call
        // returns, so an exception thrown here escapes instead of becoming a result.
        paymentRepository.saveRecentlyUsedIDealBank(params)
        return CompletableResult.Completed
    }
}
