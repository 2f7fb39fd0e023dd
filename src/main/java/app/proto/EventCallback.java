package app.proto;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface for logging named events with extras and a timestamp.
 */
public interface EventCallback extends IInterface {
    int getVersion();

    void logEvent(String source, String name, Bundle extras, long timestamp);
}
