package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import wc.c_2;
import wc.h_2;
import wc.i_2;

/**
 * Reads the named asset into a {@link c_2} and registers it with {@link i_2}.
 */
public final class AssetCatalogLoader extends h_2 {

    public final Context context;
    public final String assetName;

    public AssetCatalogLoader(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    public void a() {
        c_2 catalog;
        InputStream stream = null;
        // The stream is closed in finally whether the catalog builds or not. A failure while
        // closing is ignored so it cannot replace the parse result or the error.
        try {
            stream = context.getAssets().open(assetName);
            catalog = new c_2(stream);
        } catch (IOException e) {
            // A missing or unreadable asset fails hard and names the asset, because the catalog is
            // never assigned in that case.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Registration runs only after the stream has been closed.
        i_2.d(catalog);
    }
}
