/*
 * Builds application-level objects from the PortfolioApplication provider, using the index passed
 * at construction. Index 0 gives the application context, 1 the shared AppDatabase, 2 to 4 helper
 * wrappers around the application, and any other index a PortfolioPrefsImpl. Only the database
 * case reuses an instance, through the static AppDatabase.instance. Cases 2 and above build a new
 * object on every get.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import analytics.ContextHolder;
import analytics.ContextProvider;
import analytics.StringProvider;
import app.prefs.PortfolioPrefsImpl;
import core.AppModule;
import io.changenow.nowtracker.data.AppDatabase;
import io.changenow.nowtracker.ui.base.PortfolioApplication;
import javax.inject.Provider;

/**
 * Provider for the application-scoped bindings of {@link AppModule};
 * {@code index} selects which binding {@link #get()} builds.
 */
public final class CoreServiceProvider implements Provider {

    public final int index;
    public final AppModule module;
    public final Provider<PortfolioApplication> applicationProvider;

    public CoreServiceProvider(AppModule module, Provider application, int index) {
        this.index = index;
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: {
                Application application = applicationProvider.get();
                return application.getApplicationContext();
            }
            case 1: {
                // The application is resolved even when the database already exists, because it is
                // fetched before the instance check.
                PortfolioApplication application = applicationProvider.get();
                AppDatabase.Companion companion = AppDatabase.Companion;
                // Fast path: once the database exists it is returned without taking the lock.
                AppDatabase database = AppDatabase.instance;
                // Double-checked creation of the shared database instance
                if (database == null) {
                    // Threads that both saw null queue up on the companion object, and the re-read
                    // below stops the second one from building another database.
                    synchronized (companion) {
                        database = AppDatabase.instance;
                        if (database == null) {
                            // The new database is stored in the static field in the same
                            // statement, so later gets from any CoreServiceProvider return this
                            // instance.
                            database = AppDatabase.instance = companion.buildDatabase(application);
                        }
                    }
                }
                return database;
            }
            case 2: return new ContextHolder(applicationProvider.get());
            case 3: return new StringProvider(applicationProvider.get());
            case 4: return new ContextProvider(applicationProvider.get());
            // Indexes 5 and up, and negative ones, fall here, and the application is passed in as
            // a plain Context.
            default: {
                Context context = applicationProvider.get();
                return new PortfolioPrefsImpl(context);
            }
        }
    }
}
