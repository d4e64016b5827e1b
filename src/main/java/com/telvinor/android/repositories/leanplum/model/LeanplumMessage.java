/*
 * Holds one Leanplum inbox message as an InboxMessage, so it can share a list with the app's own
 * messages and be passed in a Parcel. All fields are fixed except the read flag, which
 * InboxRepositoryImpl sets when the message is marked read. writeToParcel and CREATOR must keep
 * the same field order; a missing delivery time travels as -1 and comes back as null.
 */
package com.telvinor.android.repositories.leanplum.model;

import android.os.Parcel;

import java.util.Date;

/**
 * A marketing message of the Leanplum app inbox.
 */
public class LeanplumMessage implements InboxMessage {

    private final String messageId;
    private final String title;
    private final String subtitle;
    private final String imageUrl;
    private final Date deliveryTime;
    private boolean read;

    public LeanplumMessage(String messageId, String title, String subtitle, String imageUrl, Date deliveryTime,
                           boolean read) {
        this.messageId = messageId;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.deliveryTime = deliveryTime;
        this.read = read;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Leanplum ids are text; the list id is made from them, far from the database ids of the app's
     * own messages.
     */
    @Override
    public long getItemId() {
        // Adding a 32-bit hash to Long.MIN_VALUE / 2 keeps the result deep below zero. For
        // example, hash 42 gives -4611686018427387862. Message ids with equal hashes get equal
        // list ids, and a null id counts as hash 0.
        return Long.MIN_VALUE / 2 + (messageId == null ? 0 : messageId.hashCode());
    }

    @Override
    public Date getDate() {
        return deliveryTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        // On reading, any negative value becomes null, so a delivery time before 1970 would also
        // come back as null.
        dest.writeLong(deliveryTime == null ? -1L : deliveryTime.getTime());
        dest.writeInt(read ? 1 : 0);
    }

    public static final Creator<LeanplumMessage> CREATOR = new Creator<LeanplumMessage>() {
        @Override
        public LeanplumMessage createFromParcel(Parcel source) {
            String messageId = source.readString();
            String title = source.readString();
            String subtitle = source.readString();
            String imageUrl = source.readString();
            long time = source.readLong();
            boolean read = source.readInt() == 1;
            return new LeanplumMessage(messageId, title, subtitle, imageUrl, time < 0 ? null : new Date(time), read);
        }

        @Override
        public LeanplumMessage[] newArray(int size) {
            return new LeanplumMessage[size];
        }
    };
}
