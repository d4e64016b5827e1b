package com.telvinor.android.activity.content.inbox

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.repositories.leanplum.model.InboxMessage

/**
 * Entries are the same when their list ids match; their contents when, besides, the read state
 * (which changes the row's look) matches.
 */
internal fun getInboxListDiffCallback() = object : DiffUtil.ItemCallback<InboxMessage>() {
    override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean =
        oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean =
        oldItem.itemId == newItem.itemId && oldItem.isRead == newItem.isRead && oldItem.date == newItem.date
}
