/*
 * Adapts a plain (Int) -> Unit lambda to the InboxUnreadUpdate callback by forwarding each unread
 * count.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.leanplum.InboxUnreadUpdate

internal class InboxUnreadUpdateAdapter(private val function: (Int) -> Unit) : InboxUnreadUpdate {

    override fun callbackUnreadMessages(messages: Int) {
        function(messages)
    }
}
