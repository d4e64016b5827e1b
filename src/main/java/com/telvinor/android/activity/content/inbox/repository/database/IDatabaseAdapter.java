package com.telvinor.android.activity.content.inbox.repository.database;

import com.telvinor.android.repositories.leanplum.model.TakeawayMessage;

import java.util.List;

/**
 * Reads and writes the app's inbox messages stored on the device. The long results are row ids
 * (store) or numbers of rows changed.
 */
public interface IDatabaseAdapter {

    List<TakeawayMessage> getMessages();

    TakeawayMessage getMessageById(long messageId);

    long storeMessage(TakeawayMessage notification);

    long deleteMessage(TakeawayMessage notification);

    long deleteAllMessages();

    long markAllMessagesRead();

    long updateMessage(TakeawayMessage notification);
}
