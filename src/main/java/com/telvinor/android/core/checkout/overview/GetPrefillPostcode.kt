package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The postcode of the address the checkout form starts from; an error when there is none.
 */
class GetPrefillPostcode @Inject constructor(
    private val prefillAddressRepository: PrefillAddressRepository
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> =
        prefillAddressRepository.prefillAddress?.postcode?.let { Result.Success(it) }
            ?: Result.Error("no prefill postcode")
}
