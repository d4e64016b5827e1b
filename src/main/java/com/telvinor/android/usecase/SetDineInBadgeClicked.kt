/*
 * Records in UserFlagRepository that the dine-in badge was clicked and returns Success.
 * ShouldShowDineInBadge reads the flag back through isDineInBadgeClicked.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class SetDineInBadgeClicked @Inject constructor(
    private val userFlagRepository: UserFlagRepository
) : NoParamsResultUseCase<Unit>() {

    override suspend fun execute(): Result<Unit> {
        userFlagRepository.setDineInBadgeClicked()
        return Result.Success(Unit)
    }
}
