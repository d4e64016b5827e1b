package com.telvinor.android.repositories.leanplum

/**
 * Told the number of unread inbox messages whenever it is counted.
 */
interface InboxUnreadUpdate {
    fun callbackUnreadMessages(messages: Int)
}
