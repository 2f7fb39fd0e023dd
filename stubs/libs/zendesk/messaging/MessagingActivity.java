// Stand-in for the Zendesk Messaging SDK (not served by the Maven registry). The real show() opens
// the SDK's chat screen, which talks to the Zendesk service; no such service is rebuilt here, so
// show() starts nothing and keeps the request in lastShown (tests can read it).
package zendesk.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import zendesk.chat.ChatConfiguration;

public final class MessagingActivity {
    public static volatile Builder lastShown;

    private MessagingActivity() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public List<Engine> engines = Arrays.asList();
        public List<ChatConfiguration> configurations = Arrays.asList();

        public Builder withEngines(Engine... engines) {
            this.engines = Arrays.asList(engines);
            return this;
        }

        public void show(Context context, ChatConfiguration... configurations) {
            this.configurations = Arrays.asList(configurations);
            lastShown = this;
        }
    }
}
