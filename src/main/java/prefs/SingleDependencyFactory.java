package prefs;

import address.interactor.AnalyticsInteractor;
import address.interactor.CmcInteractor;
import analytics2.AnalyticsViewModel;
import android.content.Context;
import app.prefs.PortfolioPrefsImpl;
import app.tellaro.NorveroViewModel;
import javax.inject.Provider;
import network.NetworkChecker;

/**
 * Provider over one dependency; {@code index} selects the product: 0 the preferences, 1 the
 * analytics view model, 2 the market list view model, 3 the connectivity checker. Unscoped.
 */
public final class SingleDependencyFactory implements Provider {

    public final int index;
    public final Provider<?> dependency;

    public SingleDependencyFactory(Provider<?> dependency, int index) {
        this.dependency = dependency;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: return new PortfolioPrefsImpl((Context) dependency.get());
            case 1: return new AnalyticsViewModel((AnalyticsInteractor) dependency.get());
            case 2: return new NorveroViewModel((CmcInteractor) dependency.get());
            default: return new NetworkChecker((Context) dependency.get());
        }
    }
}
