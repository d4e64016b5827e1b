package com.telvinor.android.activity.content.inbox

import com.telvinor.android.repositories.leanplum.model.InboxMessage
import javax.inject.Inject

/**
 * Edits the list the inbox shows, so a change is visible before the inbox is read again.
 */
class InboxHelper @Inject constructor() {

    /**
     * The list without [message] (matched by its list id).
     */
    fun withoutMessage(messages: List<InboxMessage>, message: InboxMessage): List<InboxMessage> =
        messages.filterNot { it.itemId == message.itemId }
}
