package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the coin screen. */
public final class OneCoinFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public OneCoinFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OneCoinSubcomponentFactory(null);
    }
}
