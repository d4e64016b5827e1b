// Stand-in for the Leanplum SDK: the app-inbox entry point only; there is no Leanplum server behind it.
package com.leanplum;

public class Leanplum {

    private static final LeanplumInbox INBOX = new LeanplumInbox();

    public static LeanplumInbox getInbox() {
        return INBOX;
    }
}
