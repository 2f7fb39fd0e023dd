package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of the main activity's component for the analytics screen. */
public final class AnalyticsFactory implements Provider {

    public final AppComponent.AppActivitySubcomponentImpl component;

    public AnalyticsFactory(AppComponent.AppActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AnalyticsSubcomponentFactory(null);
    }
}
