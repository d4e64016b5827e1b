/*
 * It clears the reorder data repository and returns Success. It takes no parameters and has no
 * error path of its own.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class ClearReorderData @Inject constructor(
    private val repository: ReorderDataRepository
) : NoParamsResultUseCase<Unit>() {

    override suspend fun execute(): Result<Unit> {
        repository.clear()
        return Result.Success(Unit)
    }
}
