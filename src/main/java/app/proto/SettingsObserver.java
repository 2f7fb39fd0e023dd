/*
 * Reacts to content changes by kind: kind 0 sets the SettingsCache changed flag, and any other
 * kind increments the ChangeTracker counter.
 */
package app.proto;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    public final int kind;

    public SettingsObserver(int kind) {
        super(null);
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                SettingsCache.SETTINGS_CHANGED.set(true);
                return;
            default:
                ChangeTracker.CHANGE_COUNTER.incrementAndGet();
                return;
        }
    }
}
