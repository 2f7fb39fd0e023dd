package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the exchange connections menu item. */
public final class ExchangeSettingsFactory implements Provider {

    public final AppComponent component;

    public ExchangeSettingsFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ExchangeConnectionsSettingsMenuItemSubcomponentFactory(null);
    }
}
