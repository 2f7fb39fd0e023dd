package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the backup worker. */
public final class BackupWorkerFactory implements Provider {

    public final AppComponent component;

    public BackupWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BackupWorkerSubcomponentFactory(null);
    }
}
