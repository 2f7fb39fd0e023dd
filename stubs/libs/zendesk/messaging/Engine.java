// Stand-in for the Zendesk Messaging SDK (com.zendesk:messaging, not served by the Maven registry):
// a conversation engine (ChatEngine is the one the app uses).
package zendesk.messaging;

public interface Engine {
}
