// Stand-in for the Zendesk messaging SDK: an engine the messaging screen talks through.
package zendesk.messaging;

public interface Engine {
}
