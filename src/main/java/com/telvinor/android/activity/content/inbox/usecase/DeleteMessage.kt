/*
 * Use case that removes one inbox message through InboxRepository and turns the outcome into a
 * CompletableResult.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Fails when the message was not found (nothing was deleted).
 */
class DeleteMessage @Inject constructor(
    private val inboxRepository: InboxRepository
) : CompletableUseCase<InboxMessage>() {

    override suspend fun execute(params: InboxMessage): CompletableResult =
        try {
            // A false return means nothing was removed. That becomes an Error with an
            // IllegalStateException naming the itemId, while a RuntimeException thrown by the
            // repository is wrapped as it is.
            if (inboxRepository.deleteMessage(params)) {
                CompletableResult.Completed
            } else {
                CompletableResult.Error(IllegalStateException("Message ${params.itemId} was not deleted"))
            }
        } catch (e: RuntimeException) {
            CompletableResult.Error(e)
        }
}
