/*
 * Holds one of the app's own inbox messages as an InboxMessage, readable in the shared list and
 * passable in a Parcel. The database id also serves as the list id, and the read flag is the only
 * mutable field. writeToParcel and CREATOR must agree on field order: id, time, read flag, then
 * the message, title, subtitle and image strings.
 */
package com.telvinor.android.repositories.leanplum.model;

import android.os.Parcel;

import java.util.Calendar;
import java.util.Date;

/**
 * A message of the app kept in the inbox database (order updates and the like).
 */
public class TakeawayMessage implements InboxMessage {

    private final int id;
    private final Calendar receivedTime;
    private boolean read;
    private final String messageText;
    private final String titleText;
    private final String subtitleText;
    private final String imageUrl;

    public TakeawayMessage(int id, Calendar receivedTime, boolean read, String messageText, String titleText,
                           String subtitleText, String imageUrl) {
        this.id = id;
        this.receivedTime = receivedTime;
        this.read = read;
        this.messageText = messageText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public Calendar getReceivedTime() {
        return receivedTime;
    }

    @Override
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public long getItemId() {
        return id;
    }

    @Override
    public Date getDate() {
        // Calendar.getTime returns a Date for the stored instant. A null Calendar gives null,
        // which the merged inbox sorts as time 0.
        return receivedTime == null ? null : receivedTime.getTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // A missing time is written as 0 and reading always builds a Calendar, so a message
        // without a time comes back dated at the epoch instead of null.
        dest.writeLong(receivedTime == null ? 0L : receivedTime.getTimeInMillis());
        dest.writeInt(read ? 1 : 0);
        dest.writeString(messageText);
        dest.writeString(titleText);
        dest.writeString(subtitleText);
        dest.writeString(imageUrl);
    }

    public static final Creator<TakeawayMessage> CREATOR = new Creator<TakeawayMessage>() {
        @Override
        public TakeawayMessage createFromParcel(Parcel source) {
            int id = source.readInt();
            // Calendar.getInstance uses the device's default time zone and locale; only the
            // instant is taken from the parcel.
            Calendar receivedTime = Calendar.getInstance();
            receivedTime.setTimeInMillis(source.readLong());
            boolean read = source.readInt() == 1;
            // Java evaluates arguments left to right, so the four readString calls fill the
            // message, title, subtitle and image URL in the order they were written.
            return new TakeawayMessage(id, receivedTime, read, source.readString(), source.readString(),
                    source.readString(), source.readString());
        }

        @Override
        public TakeawayMessage[] newArray(int size) {
            return new TakeawayMessage[size];
        }
    };
}
