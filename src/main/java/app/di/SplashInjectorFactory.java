package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the splash activity. */
public final class SplashInjectorFactory implements Provider {

    public final AppComponent component;

    public SplashInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashScreenSubcomponentFactory(null);
    }
}
