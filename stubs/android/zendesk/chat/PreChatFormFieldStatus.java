// Stand-in for the Zendesk Chat SDK: how the pre-chat form asks for a field.
package zendesk.chat;

public enum PreChatFormFieldStatus {
    REQUIRED, OPTIONAL, HIDDEN
}
