package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the exchange connections list. */
public final class ExchangeListFactory implements Provider {

    public final AppComponent component;

    public ExchangeListFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ExchangeConnectionsListSubcomponentFactory(null);
    }
}
