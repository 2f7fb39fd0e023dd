package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the exchange connection add screen. */
public final class ExchangeAddFactory implements Provider {

    public final AppComponent component;

    public ExchangeAddFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ExchangeConnectionAddSubcomponentFactory(null);
    }
}
