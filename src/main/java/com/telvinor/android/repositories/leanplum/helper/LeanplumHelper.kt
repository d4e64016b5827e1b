/*
 * Wraps the Leanplum SDK's inbox and user calls. Each method fetches the inbox anew and keeps no
 * state. Messages are copied into LeanplumMessage values, which callers address later by message
 * id. An id the inbox no longer knows makes markRead and deleteMessage do nothing.
 */
package com.telvinor.android.repositories.leanplum.helper

import com.leanplum.Leanplum
import com.leanplum.LeanplumInboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage

/**
 * Reads and changes the marketing messages of the Leanplum app inbox.
 */
class LeanplumHelper {

    fun getInboxMessages(): List<LeanplumMessage> = Leanplum.getInbox().allMessages().map { it.toLeanplumMessage() }

    fun downloadMessages() {
        Leanplum.getInbox().downloadMessages()
    }

    fun setUserId(userId: String) {
        Leanplum.setUserId(userId)
    }

    fun getUnreadCount(): Int = Leanplum.getInbox().unreadCount()

    fun markRead(messageId: String) {
        Leanplum.getInbox().getMessageForId(messageId)?.read()
    }

    fun deleteMessage(messageId: String) {
        Leanplum.getInbox().getMessageForId(messageId)?.remove()
    }

    fun markAllRead() {
        Leanplum.getInbox().allMessages().forEach { it.read() }
    }

    fun deleteAllMessages() {
        Leanplum.getInbox().allMessages().forEach { it.remove() }
    }

    /**
     * The image URL is turned into a string, or left null when the message has none.
     */
    private fun LeanplumInboxMessage.toLeanplumMessage() =
        LeanplumMessage(messageId, title, subtitle, imageUrl?.toString(), deliveryTimestamp, isRead)
}
