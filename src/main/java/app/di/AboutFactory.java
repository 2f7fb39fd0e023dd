package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the about screen. */
public final class AboutFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public AboutFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AboutSubcomponentFactory(null);
    }
}
