// Stand-in for the Zendesk SDK logger: only the switch the app calls; the stand-in SDK logs nothing.
package com.zendesk.logger;

public final class Logger {

    private Logger() {
    }

    public static void setLoggable(boolean isLoggable) {
    }
}
