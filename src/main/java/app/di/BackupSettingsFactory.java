package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the backup settings menu item. */
public final class BackupSettingsFactory implements Provider {

    public final AppComponent component;

    public BackupSettingsFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BackupSettingsMenuItemSubcomponentFactory(null);
    }
}
