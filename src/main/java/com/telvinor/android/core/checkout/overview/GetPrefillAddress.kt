/*
 * Wraps PrefillAddressRepository's nullable prefillAddress in a Result for use-case callers.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The address the checkout form starts from; an error when none was stored.
 */
class GetPrefillAddress @Inject constructor(
    private val prefillAddressRepository: PrefillAddressRepository
) : NoParamsResultUseCase<PrefillAddress>() {

    /**
     * let runs only for a non-null address; a null one falls through the Elvis operator to
     * Result.Error with the message "no prefill address".
     */
    override suspend fun execute(): Result<PrefillAddress> =
        prefillAddressRepository.prefillAddress?.let { Result.Success(it) }
            ?: Result.Error("no prefill address")
}
