package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Puts an app message into the inbox; the result is the message's new id.
 */
class StoreTakeawayMessage @Inject constructor(
    private val inboxRepository: InboxRepository
) : ResultUseCase<TakeawayMessage, Long>() {

    override suspend fun execute(params: TakeawayMessage): Result<Long> {
        val id = inboxRepository.storeMessage(params)
        return if (id == -1L) Result.Error("message not stored") else Result.Success(id)
    }
}
