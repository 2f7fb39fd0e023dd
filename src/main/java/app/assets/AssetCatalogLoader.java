/*
 * Loads a time-zone rules database from an Android asset and registers it with ThreeTenBP's
 * ZoneRulesProvider when the library asks this initializer to set up its providers. The context
 * and asset name are fixed at construction. initializeProviders opens the asset and parses it into
 * a TzdbZoneRulesProvider. It then closes the stream and only after that registers the parsed
 * provider.
 */
package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * Reads the named asset into a {@link c_2} and registers it with {@link i_2}.
 */
public final class AssetCatalogLoader extends ZoneRulesInitializer {

    public final Context context;
    public final String assetName;

    public AssetCatalogLoader(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void initializeProviders() {
        // Assigned only on the success path; the catch always rethrows, so the registration below
        // never runs with this unset.
        TzdbZoneRulesProvider catalog;
        InputStream stream = null;
        try {
            stream = context.getAssets().open(assetName);
            catalog = new TzdbZoneRulesProvider(stream);
        } catch (IOException e) {
            // A missing or unreadable asset ends initialization with an unchecked exception that
            // carries the asset name and keeps the I/O cause.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            // The stream is still null if open itself threw, so close is attempted only on a
            // stream that was opened; a close failure is swallowed because parsing has already
            // finished by then.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Runs outside the try, after the stream is closed, so a failure during registration is
        // not reported as a missing asset.
        ZoneRulesProvider.registerProvider(catalog);
    }
}
