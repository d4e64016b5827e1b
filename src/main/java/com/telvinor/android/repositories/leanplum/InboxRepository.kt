package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage

/**
 * The inbox: the app's own messages and the marketing messages together.
 */
interface InboxRepository {
    /**
     * All messages, newest first.
     */
    fun getMessages(): List<InboxMessage>

    fun getUnreadCount(): Int

    /**
     * Counts the unread messages and tells [listener].
     */
    fun updateUnreadCount(listener: InboxUnreadUpdate)

    /**
     * Stores an app message and returns its new id, or -1.
     */
    fun storeMessage(message: TakeawayMessage): Long

    fun markRead(message: InboxMessage)

    fun deleteMessage(message: InboxMessage): Boolean

    fun markAllMessagesRead()

    fun deleteAllMessages()

    /**
     * Fetches the marketing messages again.
     */
    fun reload()

    /**
     * Ties the marketing messages to the user with this id (the email address).
     */
    fun setUserId(userId: String)
}
