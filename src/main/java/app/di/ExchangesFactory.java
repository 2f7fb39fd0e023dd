package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the exchange plugin registry. */
public final class ExchangesFactory implements Provider {

    public final AppComponent component;

    public ExchangesFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ExchangesSubcomponentFactory(null);
    }
}
