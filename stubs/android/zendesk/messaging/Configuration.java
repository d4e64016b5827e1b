// Stand-in for the Zendesk messaging SDK: a configuration handed to the messaging screen.
package zendesk.messaging;

public interface Configuration {
}
