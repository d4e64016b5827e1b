// Stand-in for the Zendesk messaging SDK: the chat screen is not available here, so show() opens
// nothing.
package zendesk.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class MessagingActivity {
    private MessagingActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Engine> engines;

        public Builder withEngines(Engine... engines) {
            this.engines = Arrays.asList(engines);
            return this;
        }

        public void show(Context context, Configuration... configurations) {
        }
    }
}
