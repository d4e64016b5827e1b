/*
 * Use case that reads the inbox list from InboxRepository and wraps it in Result.Success. A
 * RuntimeException during the read becomes Result.Error.
 */
package com.telvinor.android.activity.content.inbox.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * All inbox messages, the app's own and the marketing ones, newest first.
 */
class GetInboxMessages @Inject constructor(
    private val inboxRepository: InboxRepository
) : NoParamsResultUseCase<List<InboxMessage>>() {

    override suspend fun execute(): Result<List<InboxMessage>> =
        try {
            Result.Success(inboxRepository.getMessages())
        } catch (e: RuntimeException) {
            // The message text is fixed; the details of the failure travel in the attached cause.
            Result.Error("Could not read the inbox", e)
        }
}
