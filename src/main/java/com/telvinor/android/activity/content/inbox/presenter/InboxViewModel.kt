/*
 * Each action launches a coroutine that runs its use case, logs a failure without stopping, and
 * then reloads the messages, even when the action failed. Reloads publish through postValue from
 * the coroutine. The exception is the instant removal in deleteMessage, which assigns the value
 * directly before anything is launched. Nothing is loaded until init is called.
 */
package com.telvinor.android.activity.content.inbox.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.inbox.InboxHelper
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The inbox list and what is done to its messages. Shared by the list and the detail of the inbox
 * screen; after every change the messages are read again.
 */
class InboxViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getInboxMessages: GetInboxMessages,
    private val markMessageRead: MarkMessageRead,
    private val deleteMessage: DeleteMessage,
    private val deleteAllMessages: DeleteAllMessages,
    private val markAllMessagesRead: MarkAllMessagesRead,
    private val inboxHelper: InboxHelper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed read-only, while mutable() is used inside the class to write it. It starts with no
     * value, so a deleteMessage call before the first load skips the instant removal.
     */
    val messages: LiveData<List<InboxMessage>> = MutableLiveData()

    fun init() {
        // The first read of the inbox; the other actions also reload after they finish.
        launch { loadMessages() }
    }

    fun markMessageRead(message: InboxMessage) {
        launch {
            // A failure is only logged; the reload that follows shows the real state.
            markMessageRead.execute(message).logError()
            loadMessages()
        }
    }

    fun deleteMessage(message: InboxMessage) {
        // The row disappears at once; the reload then shows what is really left.
        messages.value?.let { messages.mutable().value = inboxHelper.withoutMessage(it, message) }
        launch {
            deleteMessage.execute(message).logError()
            loadMessages()
        }
    }

    fun deleteAll() {
        launch {
            deleteAllMessages.execute(Unit).logError()
            loadMessages()
        }
    }

    fun markAllMessagesRead() {
        launch {
            markAllMessagesRead.execute(Unit).logError()
            loadMessages()
        }
    }

    /**
     * trackingManager and analyticsScreenNameManager are the BaseViewModel fields that the factory
     * injects after construction.
     */
    fun trackInboxScreenName() = trackingManager.trackScreenName(analyticsScreenNameManager.inbox)

    /**
     * A failed read leaves the list as it is.
     */
    private suspend fun loadMessages() {
        // An error with no cause is logged as an IllegalStateException carrying the error's
        // message.
        when (val result = getInboxMessages.execute()) {
            is Result.Success -> messages.mutable().postValue(result.value)
            is Result.Error -> TakeawayLog.log(result.cause ?: IllegalStateException(result.message))
        }
    }

    /**
     * Other results are ignored, since every caller reloads either way.
     */
    private fun CompletableResult.logError() {
        if (this is CompletableResult.Error) TakeawayLog.log(throwable)
    }
}
