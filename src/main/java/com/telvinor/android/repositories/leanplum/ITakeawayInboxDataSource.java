package com.telvinor.android.repositories.leanplum;

import com.telvinor.android.repositories.leanplum.model.TakeawayMessage;

import java.util.List;

/**
 * The app's own inbox messages, as stored on the device.
 */
public interface ITakeawayInboxDataSource {

    List<TakeawayMessage> getMessages();

    TakeawayMessage getMessageById(long messageId);

    /**
     * Returns the new row id, or -1 when the message could not be stored.
     */
    long storeMessage(TakeawayMessage message);

    boolean deleteMessage(TakeawayMessage message);

    void markRead(TakeawayMessage message);

    boolean deleteAllMessages();

    void markAllMessagesRead();
}
