/*
 * Dependency-injection Provider that builds a new interactor on each get, with the kind chosen by
 * the index fixed at construction. Index 0 wraps the supplied provider's object as an
 * AnalyticsTracker, and any other index wraps it as a CryptocompareRepository. The one provider
 * field must therefore match the index, or the cast in get throws ClassCastException.
 */
package app.di2;

import address.interactor.FirebaseAnalyticsInteractor;
import address.interactor.RateCoinInteractor;
import analytics.AnalyticsTracker;
import app.repository.CryptocompareRepository;
import javax.inject.Provider;

/** Provider for FirebaseAnalyticsInteractor (index 0) and RateCoinInteractor (other indices). */
public final class AnalyticsProvider implements Provider {

    public final int index;
    public final InteractorModule module;
    // Analytics tracker for index 0, cryptocompare repository otherwise
    public final Provider firebaseAnalyticsProvider;

    public AnalyticsProvider(InteractorModule module, Provider firebase, int index) {
        this.index = index;
        this.module = module;
        this.firebaseAnalyticsProvider = firebase;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so every call resolves the upstream provider again and returns a
        // new interactor.
        switch (index) {
            case 0: return new FirebaseAnalyticsInteractor((AnalyticsTracker) firebaseAnalyticsProvider.get());
            default: return new RateCoinInteractor((CryptocompareRepository) firebaseAnalyticsProvider.get());
        }
    }
}
