/*
 * Returns the reorder data held by ReorderDataRepository, wrapped in a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The data of an order to place again, if one was set.
 */
class GetReorderData @Inject constructor(
    private val repository: ReorderDataRepository
) : NoParamsResultUseCase<ReorderData>() {

    /**
     * A null from the repository, meaning no data was set, becomes an error result rather than an
     * empty success.
     */
    override suspend fun execute(): Result<ReorderData> =
        repository.getReorderData()?.let { Result.Success(it) } ?: Result.Error("no reorder data")
}
