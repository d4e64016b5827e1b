// Stand-in for the Zendesk Chat SDK: the chat entry point; providers exist once init has run.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private Providers providers;
    private ChatProvidersConfiguration chatProvidersConfiguration;

    public void init(Context context, String accountKey, String applicationId) {
        if (providers == null) {
            providers = new Providers();
        }
    }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        chatProvidersConfiguration = configuration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() {
        return chatProvidersConfiguration;
    }

    public Providers providers() {
        return providers;
    }
}
