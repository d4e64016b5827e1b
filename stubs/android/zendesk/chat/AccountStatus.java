// Stand-in for the Zendesk Chat SDK: whether the chat account is reachable.
package zendesk.chat;

public enum AccountStatus {
    ONLINE, OFFLINE
}
