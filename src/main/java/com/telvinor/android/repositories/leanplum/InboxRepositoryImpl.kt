/*
 * Presents the app's own stored messages and the Leanplum inbox as one inbox. Reads merge both
 * sources, and changes to a single message are routed by its type: TakeawayMessage to the device
 * store, LeanplumMessage to LeanplumHelper. The all-messages actions and the counts go to both
 * sources. Nothing is cached here, so each call reads the sources afresh.
 */
package com.telvinor.android.repositories.leanplum

import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import javax.inject.Inject

class InboxRepositoryImpl @Inject constructor(
    private val takeawayInboxDataSource: ITakeawayInboxDataSource,
    private val leanplumHelper: LeanplumHelper
) : InboxRepository {

    /**
     * Messages without a date sort as time 0 and end up last. The sort is stable, so on equal
     * times app messages stay ahead of Leanplum ones.
     */
    override fun getMessages(): List<InboxMessage> =
        (takeawayInboxDataSource.messages + leanplumHelper.getInboxMessages())
            .sortedByDescending { it.date?.time ?: 0L }

    /**
     * Counts unread app messages over the full stored list and adds Leanplum's own unread count.
     */
    override fun getUnreadCount(): Int =
        takeawayInboxDataSource.messages.count { !it.isRead } + leanplumHelper.getUnreadCount()

    override fun updateUnreadCount(listener: InboxUnreadUpdate) {
        listener.callbackUnreadMessages(getUnreadCount())
    }

    override fun storeMessage(message: TakeawayMessage): Long = takeawayInboxDataSource.storeMessage(message)

    override fun markRead(message: InboxMessage) {
        when (message) {
            is TakeawayMessage -> takeawayInboxDataSource.markRead(message)
            is LeanplumMessage -> {
                // The flag is set on this object as well, so a list still holding it shows it as
                // read without reloading.
                message.isRead = true
                leanplumHelper.markRead(message.messageId)
            }
        }
    }

    override fun deleteMessage(message: InboxMessage): Boolean =
        when (message) {
            is TakeawayMessage -> takeawayInboxDataSource.deleteMessage(message)
            is LeanplumMessage -> {
                leanplumHelper.deleteMessage(message.messageId)
                // Reports success whether or not Leanplum still knew the message, since the helper
                // ignores unknown ids.
                true
            }
            else -> false
        }

    override fun markAllMessagesRead() {
        takeawayInboxDataSource.markAllMessagesRead()
        leanplumHelper.markAllRead()
    }

    override fun deleteAllMessages() {
        takeawayInboxDataSource.deleteAllMessages()
        leanplumHelper.deleteAllMessages()
    }

    override fun reload() {
        leanplumHelper.downloadMessages()
    }

    override fun setUserId(userId: String) {
        leanplumHelper.setUserId(userId)
    }
}
