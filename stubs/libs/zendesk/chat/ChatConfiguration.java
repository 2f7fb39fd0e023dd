// Stand-in for the Zendesk Chat SDK (not served by the Maven registry): the chat screen options the
// app sets, kept as given.
package zendesk.chat;

public final class ChatConfiguration {
    public final boolean agentAvailabilityEnabled;
    public final boolean transcriptEnabled;
    public final boolean preChatFormEnabled;
    /** The app asks for no extra chat menu actions. */
    public final boolean menuActionsEnabled;

    private ChatConfiguration(Builder b) {
        agentAvailabilityEnabled = b.agentAvailability;
        transcriptEnabled = b.transcript;
        preChatFormEnabled = b.preChatForm;
        menuActionsEnabled = b.menuActions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean agentAvailability = true;
        private boolean transcript = true;
        private boolean preChatForm = true;
        private boolean menuActions = true;

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            agentAvailability = enabled;
            return this;
        }

        public Builder withTranscriptEnabled(boolean enabled) {
            transcript = enabled;
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatForm = enabled;
            return this;
        }

        /** Called without actions: the chat menu gets none. */
        public Builder withChatMenuActions() {
            menuActions = false;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
