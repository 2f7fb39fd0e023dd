package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the settings screen. */
public final class SettingsFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public SettingsFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SettingsSubcomponentFactory(null);
    }
}
