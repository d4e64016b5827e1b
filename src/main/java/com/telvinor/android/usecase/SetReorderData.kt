/*
 * Passes the given ReorderData to ReorderDataRepository.setReorderData and returns Success; there
 * is no Error branch.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class SetReorderData @Inject constructor(
    private val repository: ReorderDataRepository
) : ResultUseCase<ReorderData, Unit>() {

    override suspend fun execute(params: ReorderData): Result<Unit> {
        repository.setReorderData(params)
        return Result.Success(Unit)
    }
}
