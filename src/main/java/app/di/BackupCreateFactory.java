package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the backup create screen. */
public final class BackupCreateFactory implements Provider {

    public final AppComponent component;

    public BackupCreateFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BackupCreateSubcomponentFactory(null);
    }
}
