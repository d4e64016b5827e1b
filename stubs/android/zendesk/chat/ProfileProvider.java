// Stand-in for the Zendesk Chat SDK: tags of the chat visitor.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public final class ProfileProvider {
    private final List<String> visitorTags = new ArrayList<>();

    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        visitorTags.addAll(tags);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public List<String> getVisitorTags() {
        return visitorTags;
    }
}
