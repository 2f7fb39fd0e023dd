// Stand-in for the Zendesk Chat SDK (com.zendesk:chat), which the Maven registry does not serve. A
// support chat service is not rebuilt: init only keeps the account key and app id it was given.
package zendesk.chat;

import android.content.Context;

public final class Chat {
    private static String accountKey;
    private static String appId;

    private Chat() {}

    public static void init(Context context, String accountKey, String appId) {
        Chat.accountKey = accountKey;
        Chat.appId = appId;
    }

    public static String getAccountKey() { return accountKey; }

    public static String getAppId() { return appId; }
}
