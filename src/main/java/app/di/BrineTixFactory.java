package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the wallet edit screen. */
public final class BrineTixFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public BrineTixFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BrineTixSubcomponentFactory(null);
    }
}
