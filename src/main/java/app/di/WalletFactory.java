package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the wallet screen. */
public final class WalletFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public WalletFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new WalletSubcomponentFactory(null);
    }
}
