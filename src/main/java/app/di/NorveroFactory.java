package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the market list. */
public final class NorveroFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public NorveroFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NorveroSubcomponentFactory(null);
    }
}
