// Stand-in for the Zendesk SDK logger: only the switch the app calls.
package com.zendesk.logger;

public final class Logger {
    private static boolean loggable;

    private Logger() {
    }

    public static void setLoggable(boolean isLoggable) {
        loggable = isLoggable;
    }

    public static boolean isLoggable() {
        return loggable;
    }
}
