package com.telvinor.android.activity.content.inbox.repository.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.telvinor.android.repositories.leanplum.model.TakeawayMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * DatabaseAdapter for local notification database,
 * provides basic CRUD to store/access locally received notifications.
 */
public class DatabaseAdapter extends Database implements IDatabaseAdapter {

    public DatabaseAdapter(Context context) {
        super(context);
    }

    @Override
    public List<TakeawayMessage> getMessages() {
        List<TakeawayMessage> notifications = new ArrayList<>();

        // Rows come back in whatever order SQLite yields, since there is no ORDER BY. An empty
        // table gives an empty list, and the cursor is always closed.
        Cursor mCursor = db.rawQuery(
                "SELECT * FROM " + TABLE_TK_NOTIFICATIONS, null);
        mCursor.moveToFirst();

        while (!mCursor.isAfterLast()) {
            notifications.add(readFromCursor(mCursor));
            mCursor.moveToNext();
        }

        mCursor.close();
        return notifications;
    }

    @Override
    public TakeawayMessage getMessageById(long messageId) {
        // Returns null when no row has this id.
        Cursor mCursor = db.rawQuery("SELECT * FROM " + TABLE_TK_NOTIFICATIONS + " WHERE " + NOTIFICATION_ID + " = ?",
                new String[]{String.valueOf(messageId)});
        mCursor.moveToFirst();

        TakeawayMessage notification = null;
        if (!mCursor.isAfterLast()) {
            notification = readFromCursor(mCursor);
        }
        mCursor.close();
        return notification;
    }

    private TakeawayMessage readFromCursor(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex(NOTIFICATION_ID));
        Calendar receivedTime = Calendar.getInstance();
        receivedTime.setTimeInMillis(cursor.getLong(cursor.getColumnIndex(RECEIVED_TIMESTAMP)));
        // Any stored value above zero counts as read, so 1 gives true and 0 gives false.
        boolean isRead = cursor.getInt(cursor.getColumnIndex(IS_READ)) > 0 ? true : false;
        String messageText = cursor.getString(cursor.getColumnIndex(MESSAGE_TEXT));
        String titleText = cursor.getString(cursor.getColumnIndex(TITLE_TEXT));
        String subtitleText = cursor.getString(cursor.getColumnIndex(SUBTITLE_TEXT));
        String imageUrl = cursor.getString(cursor.getColumnIndex(IMAGE_URL));

        TakeawayMessage notification = new TakeawayMessage(id, receivedTime, isRead, messageText, titleText, subtitleText, imageUrl);
        return notification;
    }

    @Override
    public long storeMessage(TakeawayMessage notification) {
        // The id column is left out so AUTOINCREMENT assigns it. SQLiteDatabase.insert returns the
        // new row id, or -1 when the insert fails.
        ContentValues values = new ContentValues();
        values.put(RECEIVED_TIMESTAMP, notification.getReceivedTime().getTimeInMillis());
        // A boolean is stored in the INTEGER column as 1 or 0.
        values.put(IS_READ, notification.isRead());
        values.put(MESSAGE_TEXT, notification.getMessageText());
        values.put(TITLE_TEXT, notification.getTitleText());
        values.put(SUBTITLE_TEXT, notification.getSubtitleText());
        values.put(IMAGE_URL, notification.getImageUrl());
        long id = db.insert(TABLE_TK_NOTIFICATIONS, null, values);
        return id;
    }

    @Override
    public long deleteMessage(TakeawayMessage notification) {
        // Returns the number of rows deleted, which is 0 when the id is absent.
        long deleteResult = db.delete(TABLE_TK_NOTIFICATIONS, NOTIFICATION_ID + "=" + notification.getId(), null);
        return deleteResult;
    }

    @Override
    public long deleteAllMessages() {
        // A null where clause deletes every row, and the return is how many were removed.
        long deleteResult = db.delete(TABLE_TK_NOTIFICATIONS, null, null);
        return deleteResult;
    }

    @Override
    public long markAllMessagesRead() {
        ContentValues values = new ContentValues();
        // Updates every row, whether already read or not, and returns the count of rows touched.
        values.put(IS_READ, true);
        long updatedResult = db.update(TABLE_TK_NOTIFICATIONS, values, null, null);
        return updatedResult;
    }

    @Override
    public long updateMessage(TakeawayMessage notification) {
        // Rewrites every column except the id from the object's current values. Fields left
        // unchanged are written back as they are.
        ContentValues values = new ContentValues();
        values.put(RECEIVED_TIMESTAMP, notification.getReceivedTime().getTimeInMillis());
        values.put(IS_READ, notification.isRead());
        values.put(MESSAGE_TEXT, notification.getMessageText());
        values.put(TITLE_TEXT, notification.getTitleText());
        values.put(SUBTITLE_TEXT, notification.getSubtitleText());
        values.put(IMAGE_URL, notification.getImageUrl());
        long result = db.update(TABLE_TK_NOTIFICATIONS, values, NOTIFICATION_ID + "=" + notification.getId(), null);
        return result;
    }
}
