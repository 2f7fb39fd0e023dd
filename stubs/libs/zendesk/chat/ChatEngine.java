// Stand-in for the Zendesk Chat SDK (not served by the Maven registry): the chat engine handed to
// the messaging screen.
package zendesk.chat;

import zendesk.messaging.Engine;

public final class ChatEngine implements Engine {
    private ChatEngine() {}

    public static Engine engine() {
        return new ChatEngine();
    }
}
