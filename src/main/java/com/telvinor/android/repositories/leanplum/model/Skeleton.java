/*
 * Placeholder rows for the inbox list that carry only a list id. Ids come from one counter shared
 * by all instances, starting at -1 and counting down, so each new placeholder gets a distinct
 * negative id. A placeholder read back from a Parcel keeps its id and does not draw a new one.
 */
package com.telvinor.android.repositories.leanplum.model;

import android.os.Parcel;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A placeholder row shown while the inbox loads. Each has its own negative list id.
 */
public class Skeleton implements InboxMessage {

    private static final AtomicLong NEXT_ID = new AtomicLong(-1L);

    private final long itemId;

    public Skeleton() {
        // getAndDecrement hands out -1, -2, -3 and so on atomically, so placeholders built on
        // different threads do not share an id.
        this(NEXT_ID.getAndDecrement());
    }

    private Skeleton(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public boolean isRead() {
        return true;
    }

    @Override
    public Date getDate() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(itemId);
    }

    public static final Creator<Skeleton> CREATOR = new Creator<Skeleton>() {
        @Override
        public Skeleton createFromParcel(Parcel source) {
            return new Skeleton(source.readLong());
        }

        @Override
        public Skeleton[] newArray(int size) {
            return new Skeleton[size];
        }
    };
}
