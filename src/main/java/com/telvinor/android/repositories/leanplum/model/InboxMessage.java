package com.telvinor.android.repositories.leanplum.model;

import android.os.Parcelable;

import java.text.DateFormat;
import java.util.Date;

/**
 * An entry of the inbox list: a message of the app ({@link TakeawayMessage}), a marketing message
 * ({@link LeanplumMessage}), or a placeholder shown while loading ({@link Skeleton}).
 */
public interface InboxMessage extends Parcelable {

    /**
     * Stable id of the entry in the list.
     */
    long getItemId();

    boolean isRead();

    /**
     * When the message arrived, null for a placeholder.
     */
    Date getDate();

    String getImageUrl();

    /**
     * The arrival date and time in the device's format, empty without a date.
     */
    default String getFormattedDate() {
        Date date = getDate();
        return date == null ? "" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }
}
