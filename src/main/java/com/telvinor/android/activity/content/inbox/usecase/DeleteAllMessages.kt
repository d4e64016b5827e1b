/*
 * Use case that empties the inbox through InboxRepository. It reports Completed, or Error carrying
 * the exception when the repository throws a RuntimeException; other throwables reach the caller.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class DeleteAllMessages @Inject constructor(
    private val inboxRepository: InboxRepository
) : CompletableUseCase<Unit>() {

    override suspend fun execute(params: Unit): CompletableResult =
        try {
            inboxRepository.deleteAllMessages()
            CompletableResult.Completed
        } catch (e: RuntimeException) {
            CompletableResult.Error(e)
        }
}
