// Stand-in for the R class of the Zendesk Chat SDK (not served by the Maven registry). The app reads
// zendesk.chat.R.id.title as a view id in its own layout (ExplorerItem); library R ids resolve to
// the app's ids, so this is the app's R.id.title.
package zendesk.chat;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int title = io.changenow.nowtracker.R.id.title;
    }
}
