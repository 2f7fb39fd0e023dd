package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the fiat currency screen. */
public final class FiatFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public FiatFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new FiatCurrencySubcomponentFactory(null);
    }
}
