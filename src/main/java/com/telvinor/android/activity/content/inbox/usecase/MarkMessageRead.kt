/*
 * Use case that marks a single inbox message read through InboxRepository and reports the outcome
 * as a CompletableResult.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class MarkMessageRead @Inject constructor(
    private val inboxRepository: InboxRepository
) : CompletableUseCase<InboxMessage>() {

    override suspend fun execute(params: InboxMessage): CompletableResult =
        try {
            // Any value markRead returns is not inspected, so only a thrown RuntimeException
            // yields Error.
            inboxRepository.markRead(params)
            CompletableResult.Completed
        } catch (e: RuntimeException) {
            CompletableResult.Error(e)
        }
}
