package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the data privacy screen. */
public final class PrivacyFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public PrivacyFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DataPrivacySubcomponentFactory(null);
    }
}
