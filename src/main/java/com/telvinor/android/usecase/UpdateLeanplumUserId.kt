/*
 * Passes the given string unchecked to InboxRepository.setUserId and returns Success; only an
 * exception from the repository ends it differently.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Ties the marketing inbox to the user's email address.
 */
class UpdateLeanplumUserId @Inject constructor(
    private val inboxRepository: InboxRepository
) : ResultUseCase<String, Unit>() {

    override suspend fun execute(params: String): Result<Unit> {
        inboxRepository.setUserId(params)
        return Result.Success(Unit)
    }
}
