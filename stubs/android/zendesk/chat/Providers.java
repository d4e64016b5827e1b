// Stand-in for the Zendesk Chat SDK: the chat providers after init.
package zendesk.chat;

public final class Providers {
    private final AccountProvider accountProvider = new AccountProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();

    public AccountProvider accountProvider() {
        return accountProvider;
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
