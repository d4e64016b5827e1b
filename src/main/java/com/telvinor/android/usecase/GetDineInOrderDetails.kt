/*
 * Looks up the stored dine-in details for a restaurant id and maps them to the domain
 * DineInDetails with DineInDetailsMapper. When the repository has none, it returns an error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.mapper.DineInDetailsMapper
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The dine-in details entered for a restaurant (by its id).
 */
class GetDineInOrderDetails @Inject constructor(
    private val dineInRepository: DineInOrderDetailsRepository,
    private val dineInDetailsMapper: DineInDetailsMapper
) : ResultUseCase<String, DineInDetails>() {

    /**
     * A null from the repository is the only error case, and the restaurant id is put into the
     * error message.
     */
    override suspend fun execute(params: String): Result<DineInDetails> =
        dineInRepository.getDineInOrderDetails(params)
            ?.let { Result.Success(dineInDetailsMapper.mapToDomain(it)) }
            ?: Result.Error("no dine-in details for restaurant $params")
}
