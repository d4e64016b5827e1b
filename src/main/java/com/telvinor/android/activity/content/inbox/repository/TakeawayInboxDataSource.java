package com.telvinor.android.activity.content.inbox.repository;

import android.content.Context;

import com.telvinor.android.activity.content.inbox.repository.database.DatabaseAdapter;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage;

import java.util.List;

import javax.inject.Inject;

/**
 * Thin wrapper over DatabaseAdapter. The database is opened in the constructor and never closed
 * here, so each instance holds one writable connection.
 */
public class TakeawayInboxDataSource implements ITakeawayInboxDataSource {

    private DatabaseAdapter dbAdapter;

    @Inject
    public TakeawayInboxDataSource(Context context) {
        dbAdapter = new DatabaseAdapter(context);
        dbAdapter.open();
    }

    @Override
    public List<TakeawayMessage> getMessages() {
        return dbAdapter.getMessages();
    }

    @Override
    public TakeawayMessage getMessageById(long messageId) {
        return dbAdapter.getMessageById(messageId);
    }

    @Override
    public long storeMessage(TakeawayMessage message) {
        return dbAdapter.storeMessage(message);
    }

    /**
     * True only when at least one row was removed. An id with no matching row gives false.
     */
    @Override
    public boolean deleteMessage(TakeawayMessage message) {
        return dbAdapter.deleteMessage(message) > 0;
    }

    @Override
    public void markRead(TakeawayMessage message) {
        // Changes the passed object before writing it, so the caller's object reads as read even
        // when no row is updated.
        message.setRead(true);
        dbAdapter.updateMessage(message);
    }

    @Override
    public boolean deleteAllMessages() {
        return dbAdapter.deleteAllMessages() > 0;
    }

    @Override
    public void markAllMessagesRead() {
        dbAdapter.markAllMessagesRead();
    }

}
