// Stand-in for the Leanplum SDK: there is no Leanplum server here, so tracked events are dropped; the app inbox is local.
package com.leanplum;

import java.util.Map;

public class Leanplum {

    private static final LeanplumInbox INBOX = new LeanplumInbox();

    private Leanplum() {
    }

    public static void track(String event, Map<String, ?> params) {
        // dropped
    }

    public static void setUserId(String userId) {
        // no server to tell
    }

    public static LeanplumInbox getInbox() {
        return INBOX;
    }
}
