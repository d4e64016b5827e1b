package com.telvinor.android.core.payment

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.payment.PaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The name of the iDEAL bank chosen last; an error when none was chosen yet.
 */
class GetRecentlyUsedIDealBank @Inject constructor(
    private val paymentRepository: PaymentRepository
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> =
        paymentRepository.getRecentlyUsedIDealBank()?.let { Result.Success(it) }
            ?: Result.Error("no iDEAL bank used yet")
}
