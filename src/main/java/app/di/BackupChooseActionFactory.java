package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the backup action screen. */
public final class BackupChooseActionFactory implements Provider {

    public final AppComponent component;

    public BackupChooseActionFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BackupChooseActionSubcomponentFactory(null);
    }
}
