// Stand-in for the Zendesk Chat SDK: the chat entry point; providers exist once init has run.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private Providers providers;

    public void init(Context context, String accountKey, String applicationId) {
        if (providers == null) {
            providers = new Providers();
        }
    }

    /**
     * Takes the visitor and department of the next chat; with no chat server here nothing reads them.
     */
    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
    }

    public Providers providers() {
        return providers;
    }
}
