// Stand-in for the Zendesk Chat SDK: tags of the chat visitor; with no chat server here they are
// taken and the callback told at once.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public final class ProfileProvider {

    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
