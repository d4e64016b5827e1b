// Stand-in for the Zendesk Chat SDK: no chat server is reachable here, so the account always
// answers with an error and the app falls back to e-mail support.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public final class AccountProvider {
    public void getAccount(ZendeskCallback<Account> callback) {
        callback.onError(() -> "Chat service not reachable");
    }
}
