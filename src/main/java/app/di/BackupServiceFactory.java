package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the backup service. */
public final class BackupServiceFactory implements Provider {

    public final AppComponent component;

    public BackupServiceFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BackupServiceSubcomponentFactory(null);
    }
}
