// Stand-in for the Zendesk messaging SDK: the chat screen is not available here, so show() opens
// nothing.
package zendesk.messaging;

import android.content.Context;

public final class MessagingActivity {
    private MessagingActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder withEngines(Engine... engines) {
            return this;
        }

        public void show(Context context, Configuration... configurations) {
        }
    }
}
