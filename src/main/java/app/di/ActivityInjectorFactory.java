package app.di;

import javax.inject.Provider;

/** Hands out the injector factory of {@link AppComponent} for the main activity. */
public final class ActivityInjectorFactory implements Provider {

    public final AppComponent component;

    public ActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AppActivitySubcomponentFactory(this);
    }
}
