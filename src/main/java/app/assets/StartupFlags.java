/*
 * Holds a single process-wide atomic flag that starts out false.
 */
package app.assets;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupFlags {

    public static final AtomicBoolean started = new AtomicBoolean(false);
}
