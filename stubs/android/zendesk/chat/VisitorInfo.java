// Stand-in for the Zendesk Chat SDK: who is chatting; with no chat server here nothing reads it.
package zendesk.chat;

public final class VisitorInfo {

    private VisitorInfo() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder withEmail(String email) {
            return this;
        }

        public Builder withName(String name) {
            return this;
        }

        public Builder withPhoneNumber(String phoneNumber) {
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo();
        }
    }
}
