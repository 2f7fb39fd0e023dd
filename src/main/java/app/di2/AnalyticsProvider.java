package app.di2;

import address.interactor.FirebaseAnalyticsInteractor;
import address.interactor.RateCoinInteractor;
import analytics.AnalyticsTracker;
import app.repository.CryptocompareRepository;
import wa.a_2;

/** Provider for FirebaseAnalyticsInteractor (index 0) and RateCoinInteractor (other indices). */
public final class AnalyticsProvider implements a_2 {

    /**
     * 0 builds FirebaseAnalyticsInteractor. Any other value builds RateCoinInteractor from the
     * same single slot.
     */
    public final int index;
    public final u5.e_2 module;
    // Analytics tracker for index 0, cryptocompare repository otherwise
    public final a_2 firebaseAnalyticsProvider;

    /**
     * Callers must pair the index with the matching provider type in the firebase slot.
     */
    public AnalyticsProvider(u5.e_2 module, a_2 firebase, int index) {
        this.index = index;
        this.module = module;
        this.firebaseAnalyticsProvider = firebase;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: return new FirebaseAnalyticsInteractor((AnalyticsTracker) firebaseAnalyticsProvider.get());
            // Throws ClassCastException if the slot was not given a CryptocompareRepository
            // provider.
            default: return new RateCoinInteractor((CryptocompareRepository) firebaseAnalyticsProvider.get());
        }
    }
}
