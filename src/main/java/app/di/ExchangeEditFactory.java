package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the exchange connection edit screen. */
public final class ExchangeEditFactory implements Provider {

    public final AppComponent component;

    public ExchangeEditFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ExchangeConnectionEditSubcomponentFactory(null);
    }
}
