package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the wallet list. */
public final class WalletListFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public WalletListFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new WalletListSubcomponentFactory(null);
    }
}
