package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the backup restore screen. */
public final class BackupRestoreFactory implements Provider {

    public final AppComponent component;

    public BackupRestoreFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BackupRestoreSubcomponentFactory(null);
    }
}
