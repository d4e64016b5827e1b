// Stand-in for the Leanplum SDK: one app-inbox message.
package com.leanplum;

import android.net.Uri;

import java.util.Date;

public class LeanplumInboxMessage {

    private final String messageId;
    private final String title;
    private final String subtitle;
    private final Uri imageUrl;
    private final Date deliveryTimestamp;
    private boolean read;

    LeanplumInboxMessage(String messageId, String title, String subtitle, Uri imageUrl, Date deliveryTimestamp) {
        this.messageId = messageId;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.deliveryTimestamp = deliveryTimestamp;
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

    public Uri getImageUrl() {
        return imageUrl;
    }

    public Date getDeliveryTimestamp() {
        return deliveryTimestamp;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Only sets the flag unreadCount counts; Leanplum's SDK also reports the read to its server.
     */
    public void read() {
        read = true;
    }

    public void remove() {
        Leanplum.getInbox().remove(this);
    }
}
