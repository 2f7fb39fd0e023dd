/*
 * Creates a new AnalyticsTracker or a new Gson on every get, depending on which constructor was
 * used: the AppModule overload sets index 0 and the DataModule overload sets index 1.
 */
package app.di2;

import analytics.AnalyticsTracker;
import core.AppModule;
import data.DataModule;
import com.google.gson.Gson;
import javax.inject.Provider;

/** Provider for the analytics tracker (index 0) and the Gson instance (index 1). */
public final class MiscServiceProvider implements Provider {

    public final int index;
    public final Object delegate;

    public MiscServiceProvider(AppModule module) {
        this.index = 0;
        this.delegate = module;
    }

    public MiscServiceProvider(DataModule gsonModule) {
        this.index = 1;
        this.delegate = gsonModule;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: return new AnalyticsTracker();
            // Any index other than 0 yields a Gson with default configuration.
            default: return new Gson();
        }
    }
}
