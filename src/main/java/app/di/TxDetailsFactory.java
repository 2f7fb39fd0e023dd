package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the transaction details screen. */
public final class TxDetailsFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public TxDetailsFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TxDetailsSubcomponentFactory(null);
    }
}
