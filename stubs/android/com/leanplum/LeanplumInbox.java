// Stand-in for the Leanplum SDK: an app inbox held in memory; with no server to fill it, it stays empty.
package com.leanplum;

import java.util.ArrayList;
import java.util.List;

public class LeanplumInbox {

    private final List<LeanplumInboxMessage> messages = new ArrayList<>();

    LeanplumInbox() {
    }

    public synchronized List<LeanplumInboxMessage> allMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int unreadCount() {
        int count = 0;
        for (LeanplumInboxMessage message : messages) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Asks the server for new messages; with no server here the held messages stay as they are.
     */
    public void downloadMessages() {
    }

    public synchronized LeanplumInboxMessage getMessageForId(String messageId) {
        for (LeanplumInboxMessage message : messages) {
            if (message.getMessageId().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    synchronized void remove(LeanplumInboxMessage message) {
        messages.remove(message);
    }
}
