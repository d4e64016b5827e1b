/*
 * Asks InboxRepository to reload. execute delegates to javaExecute and reports Success whatever
 * reload does, unless it throws.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Fetches the inbox's marketing messages again.
 */
class ReloadInbox @Inject constructor(
    private val inboxRepository: InboxRepository
) : NoParamsResultUseCase<Unit>() {

    override suspend fun execute(): Result<Unit> {
        javaExecute()
        return Result.Success(Unit)
    }

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun javaExecute() {
        inboxRepository.reload()
    }
}
