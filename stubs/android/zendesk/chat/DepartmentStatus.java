// Stand-in for the Zendesk Chat SDK: whether a chat department answers.
package zendesk.chat;

public enum DepartmentStatus {
    ONLINE, OFFLINE
}
